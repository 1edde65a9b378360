/*
 * Runs one radio session. connectToServer chooses either a mode handler (YSF, NXDN or P25) or one
 * of two DMR links: the Homebrew repeater link or the Brandmeister client. It stops the others and
 * seeds linkState from the choice. The constructor wires the listeners and launches collector
 * coroutines on the shared scope for both links and all three handlers. startTransmit and
 * stopTransmit work as a pair: start picks a target, arms a timeout job and starts microphone
 * capture into the handler or link, and stop undoes each step and logs the length. The volatile
 * fields are shared between these methods and the collectors, and the StateFlow views expose them
 * read-only.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.example.mbev.Vocoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public final class RadioSession {
   public final CoroutineScope scope;
   public final SyncRepository store;
   public final Context context;
   public final ValueProvider getVocoderFactory;
   public final StatusCallback statusCallback;
   /**
    * Returns a Boolean; while it is true, connectToServer and startTransmit return at once without
    * changing anything.
    */
   public final ValueProvider busyProvider;
   /**
    * Called with the callsign and the derived DMR ID; any non-null result rejects the connection,
    * and non-blank text is appended to the error message.
    */
   public final Function2 blockLookup;
   public final RepeaterLink repeaterLink;
   /** DMR SMS over the Homebrew link: received texts are logged, sends go through it. */
   public final SmsInbox sms;
   public final RewindClient brandmeisterLink;
   /**
    * DMR link that transmit, talkgroup and disconnect calls go to; it starts as the repeater link,
    * and a non-null activeServer takes precedence over it.
    */
   public volatile RadioLink currentLink;
   public final AudioPipeline audioRouter;
   public final PcmRecorder audioLevelSource;
   public final MutableStateFlow activeLinkState;
   public final StateFlow activeLinkFlow;
   public final ModeFrameHandler ysfHandler;
   public final ModeFrameHandler nxdnHandler;
   public final P25Handler p25Handler;
   /**
    * The three mode handlers in a fixed order; connectToServer stops every one except the chosen
    * handler.
    */
   public final List protocolHandlers;
   /**
    * Mirrors whichever link or handler is active; connectToServer seeds it, and also writes a
    * ConnectionError into it when the ID is blocked.
    */
   public final MutableStateFlow<ConnectionState> linkState;
   public final StateFlow<ConnectionState> connectionState;
   public final MutableStateFlow<String> errorState;
   public final StateFlow<String> errorFlow;
   public final MutableStateFlow<Integer> pingState;
   public final StateFlow<Integer> pingFlow;
   public final MutableStateFlow<FrameEvent> lastFrameState;
   public final StateFlow<FrameEvent> lastFrameFlow;
   public final MutableStateFlow<Boolean> txActiveState;
   public final StateFlow<Boolean> txActiveFlow;
   public final MutableStateFlow<Boolean> outputEnabledState;
   public final StateFlow<Boolean> outputEnabledFlow;
   public final MutableStateFlow<IconValue> levelState;
   public final StateFlow<IconValue> levelFlow;
   /**
    * Frame counters for the current server, zeroed by each connectToServer.
    */
   public volatile int rxFrames;
   public volatile int txFrames;
   public volatile int droppedFrames;
   public volatile float rxLevel;
   public volatile float txLevel;
   public volatile int dmrId;
   public volatile String serverName;
   public volatile String serverAddress;
   public volatile String callSign;
   public volatile int callSignIndex;
   public volatile boolean isXlx;
   public volatile boolean isLinked;
   /**
    * Scan list; setTalkgroups limits it to eight distinct positive ids, and it is emptied on XLX
    * and for mode handlers.
    */
   public volatile List talkgroups;
   public final MutableStateFlow<Boolean> talkgroupsActiveState;
   public final StateFlow<Boolean> talkgroupsActiveFlow;
   /**
    * Passed to TimeoutToneNotifier at each transmit start; zero or less arms no timeout job.
    */
   public volatile int txTimeoutSeconds;
   public final MutableStateFlow<Boolean> txPendingState;
   /**
    * Set when an over starts and zeroed by stopTransmit, which derives the logged duration from
    * it; 0 means there is nothing to log.
    */
   public volatile long txStartMillis;
   public volatile long callStartMillis;
   public volatile long lastRxMillis;
   /**
    * Timeout job of the current over; it is cancelled at each start and stop, so at most one runs.
    */
   public Job txJob;
   public volatile int timeSlot1;
   public volatile boolean talkgroupsEnabled;
   /**
    * Main talkgroup, kept so setTalkgroups and selectTalkgroup can subscribe to it again; 0 on
    * XLX.
    */
   public volatile int lastTimeSlot;
   public volatile FrameEvent lastFrame;
   /** Source id of the call being heard, 0 between calls. */
   public volatile int lastCallId;
   /** The last call heard from someone else; it stays after the call ends. */
   public final MutableStateFlow<FrameEvent> activeCallState = StateFlowKt.MutableStateFlow(null);
   /** Start time of the recording being replayed, null when none; clearing it stops the replay. */
   public final MutableStateFlow<Long> pendingToken = StateFlowKt.MutableStateFlow(null);
   /**
    * Together with holdTimeSeconds this forms the reply window in startTransmit: with a hold of 5
    * s and the last frame heard 3000 ms ago, 3000 <= 5000, so the reply target is used.
    */
   public volatile long lastHeardMillis;
   public volatile int pendingCount;
   public volatile int holdTimeSeconds;
   /** Sound check progress. */
   public final MutableStateFlow<PlaybackState> state;
   public final StateFlow<PlaybackState> meterFlow;
   /**
    * Whether the default transmit target is a talkgroup (true) or a private ID; copied into
    * outIsTg at each transmit start.
    */
   public volatile boolean ioEnabled;
   public volatile int defaultSlot;
   /**
    * Target of the over in progress; stopTransmit passes outSlot and outIsTg to stopTx, so the end
    * matches what startTx received.
    */
   public volatile int outSlot;
   public volatile boolean outIsTg;
   public final MutableStateFlow<Pair<Boolean, Integer>> outputState;
   public final StateFlow<Pair<Boolean, Integer>> outputStateFlow;
   /**
    * Created lazily by getVocoder.
    */
   public volatile Vocoder vocoder;
   /**
    * Created on the first transmit in startTransmit.
    */
   public volatile Vocoder vocoderCopy;
   /**
    * Mode handler in use, or null when a DMR link carries the traffic; most methods branch on
    * this.
    */
   public volatile ModeHandler activeServer;
   /**
    * Talkgroup handed to the mode handler, used as its transmit target.
    */
   public volatile int activeSlot;
   public volatile AudioLevelMeter audioLevelMeter;
   /** When vocoder frames were last decoded, for the reset after a pause. */
   public volatile long lastDecodeMillis;
   /** Receive level, half new and half old per frame. */
   public volatile float smoothedLevel;
   public Job sessionJob;
   public Job heartbeatJob;

   /**
    * Needs a non-null scope and store; context may be null, which connectToServer allows for. It
    * builds both DMR links and the three mode handlers, launches three collectors per link and two
    * per handler, gives each handler an AudioFrameDecoder as its listener, and then launches the
    * session-wide collectors.
    */
   public RadioSession(CoroutineScope scope, SyncRepository store, Context context, ValueProvider getVocoderFactory, StatusCallback statusCallback, ValueProvider busyProvider, Function2 blockLookup) {
      Objects.requireNonNull(scope, "scope");
      Objects.requireNonNull(store, "store");
      this.scope = scope;
      this.store = store;
      this.context = context;
      this.getVocoderFactory = getVocoderFactory;
      this.statusCallback = statusCallback;
      this.busyProvider = busyProvider;
      this.blockLookup = blockLookup;
      this.repeaterLink = new RepeaterLink(scope, context);
      this.sms = new SmsInbox(this);
      // Texts received on the repeater link go to the SmsInbox.
      this.repeaterLink.setTextListener(this.sms);
      this.brandmeisterLink = new RewindClient(scope, context);
      this.currentLink = this.repeaterLink;
      this.audioRouter = new AudioPipeline(context);
      this.audioLevelSource = new PcmRecorder();
      this.activeLinkState = StateFlowKt.MutableStateFlow(null);
      this.activeLinkFlow = FlowKt.asStateFlow(this.activeLinkState);
      this.ysfHandler = new ModeFrameHandler(scope, 1);
      this.nxdnHandler = new ModeFrameHandler(scope, 0);
      this.p25Handler = new P25Handler(scope);
      this.protocolHandlers = Arrays.asList(new ModeHandler[]{this.ysfHandler, this.nxdnHandler, this.p25Handler});
      this.linkState = StateFlowKt.MutableStateFlow(DisconnectedState.INSTANCE);
      this.connectionState = FlowKt.asStateFlow(this.linkState);
      this.errorState = StateFlowKt.MutableStateFlow(null);
      this.errorFlow = FlowKt.asStateFlow(this.errorState);
      this.pingState = StateFlowKt.MutableStateFlow(0);
      this.pingFlow = FlowKt.asStateFlow(this.pingState);
      this.lastFrameState = StateFlowKt.MutableStateFlow(null);
      this.lastFrameFlow = FlowKt.asStateFlow(this.lastFrameState);
      Boolean off = Boolean.FALSE;
      this.txActiveState = StateFlowKt.MutableStateFlow(off);
      this.txActiveFlow = FlowKt.asStateFlow(this.txActiveState);
      this.outputEnabledState = StateFlowKt.MutableStateFlow(off);
      this.outputEnabledFlow = FlowKt.asStateFlow(this.outputEnabledState);
      this.levelState = StateFlowKt.MutableStateFlow(new IconValue());
      this.levelFlow = FlowKt.asStateFlow(this.levelState);
      this.serverName = "";
      this.serverAddress = "";
      this.callSign = "A";
      this.callSignIndex = 1;
      this.talkgroups = Collections.emptyList();
      this.talkgroupsActiveState = StateFlowKt.MutableStateFlow(off);
      this.talkgroupsActiveFlow = FlowKt.asStateFlow(this.talkgroupsActiveState);
      this.txTimeoutSeconds = 180;
      this.txPendingState = StateFlowKt.MutableStateFlow(off);
      Iterator links = Arrays.asList(new RadioLink[]{this.repeaterLink, this.brandmeisterLink}).iterator();

      while(links.hasNext()) {
         RadioLink link = (RadioLink)links.next();
         launch(new LinkStateWatcher(link, this));
         launch(new OwnerCollector(link, this));
         launch(new OwnerRetryCollector(link, this));
      }

      Iterator handlers = this.protocolHandlers.iterator();

      while(handlers.hasNext()) {
         ModeHandler handler = (ModeHandler)handlers.next();
         launch(new HandlerStateWatcher(handler, this));
         launch(new HandlerFrameWatcher(handler, this));
         handler.listener = new AudioFrameDecoder(this, handler);
      }

      // One DmrVoiceSink receives voice from both links, so decoding is the same whichever link is
      // active.
      DataPushListener dataListener = new DmrVoiceSink(this);
      RepeaterLink repeater = this.repeaterLink;
      repeater.setVoiceHandler(dataListener);
      this.brandmeisterLink.sink = dataListener;
      // Only the repeater link gets the connected hook.
      repeater.setOnConnectedCallback(new SessionHook(this));
      launch(new ConnectionWatcher(this));
      launch(new SessionFlowCollector(this));
      launch(new SessionEventCollector(this));
      launch(new SessionStatusCollector(this));
      launch(new SessionSettingsCollector(this));
      launch(new TaskLauncher(this));
      launch(new SessionLevelCollector(this));
      launch(new SessionTimerCollector(this));
      launch(new SessionAudioCollector(this));
      launch(new SessionLogCollector(this));
      this.state = StateFlowKt.MutableStateFlow(new PlaybackState());
      this.meterFlow = FlowKt.asStateFlow(this.state);
      this.ioEnabled = true;
      // Default target is talkgroup 9, published below as the (isTg, slot) pair that
      // setOutputState also writes.
      this.defaultSlot = 9;
      this.outSlot = 9;
      this.outIsTg = true;
      Boolean on = Boolean.TRUE;
      Integer slot = 9;
      this.outputState = StateFlowKt.MutableStateFlow(new Pair(on, slot));
      this.outputStateFlow = FlowKt.asStateFlow(this.outputState);
   }

   /**
    * Starts block on the session scope with the default start and no extra context; the Job is
    * kept only where it must be cancelled later, as with txJob.
    */
   private Job launch(Function2 block) {
      return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
   }

   /**
    * Logs the length of the call being heard. Zeroing callStartMillis first makes a second call do
    * nothing; a start 65400 ms ago gives 65 seconds by integer division.
    */
   public static final void finishCallTimer(RadioSession session) {
      long startedAt = session.callStartMillis;
      if (startedAt != 0L) {
         session.callStartMillis = 0L;
         int seconds = (int)((System.currentTimeMillis() - startedAt) / 1000L);
         session.launch(new CallDurationLogJob(session, startedAt, seconds));
      }
   }

   /**
    * Does nothing while busy. A blocked callsign or ID sets a ConnectionError and returns before
    * any state changes. Otherwise, after the statistics reset, a YSF, NXDN or P25 server
    * disconnects both DMR links and starts a UDP probe in the matching handler. Any other type
    * sets currentLink, disconnects the other link and connects with a ProbeConfig.
    */
   public final void connectToServer(Server server) {
      String noOptions = "";
      Objects.requireNonNull(server, "server");
      if ((Boolean)this.busyProvider.invoke()) {
         return;
      }

      // deriveId returns a pair whose first element is the DMR ID; the same value is stored in
      // dmrId below.
      String areaLabel = (String)this.blockLookup.invoke(server.callsign, DmrIdCodec.deriveId(server.dmrId, server.essid).getFirst());
      Integer frequency = null;
      if (areaLabel != null) {
         AprsLogger.INSTANCE.log("HB", "подключение отклонено: позывной или DMR ID заблокированы");
         MutableStateFlow linkState = this.linkState;
         Context context = this.context;
         // With no context the message text is empty, but the area label is still appended, e.g.
         // label X gives " X".
         String blockedText = context != null ? context.getString(ru.galsaza.dmr.R.string.core_id_blocked) : null;
         if (blockedText == null) {
            blockedText = "";
         }

         ConnectionError error = new ConnectionError(blockedText + (!StringsKt.isBlank(areaLabel) ? " ".concat(areaLabel) : ""), "");
         linkState.setValue(error);
         return;
      }

      // Counters, the level icon and the round-trip time are reset before the new connection, so
      // statistics from the previous server do not carry over.
      this.rxFrames = 0;
      this.txFrames = 0;
      this.droppedFrames = 0;
      this.rxLevel = 0.0F;
      this.levelState.setValue(new IconValue());
      this.pingState.setValue(0);
      this.serverName = server.serverName;
      this.serverAddress = server.serverId;
      this.dmrId = DmrIdCodec.deriveId(server.dmrId, server.essid).getFirst();
      RepeaterLink repeater = this.repeaterLink;
      String alias = server.talkerAlias;
      // A blank talker alias falls back to the callsign, and the Brandmeister client takes the
      // same text as its serverKey.
      if (StringsKt.isBlank(alias)) {
         alias = server.callsign;
      }

      repeater.aliasText = alias;
      this.brandmeisterLink.serverKey = this.repeaterLink.aliasText;
      ModeHandler modeHandler;
      switch(server.serverType) {
      case YSF:
         modeHandler = this.ysfHandler;
         break;
      case NXDN:
         modeHandler = this.nxdnHandler;
         break;
      case P25:
         modeHandler = this.p25Handler;
         break;
      default:
         modeHandler = null;
         break;
      }

      // Every handler except the chosen one is stopped before switching, including on the DMR
      // path, where none is chosen.
      Iterator handlers = this.protocolHandlers.iterator();

      while(handlers.hasNext()) {
         ModeHandler handler = (ModeHandler)handlers.next();
         if (handler != modeHandler) {
            handler.stop();
         }
      }

      List emptyList = Collections.emptyList();
      if (modeHandler != null) {
         // Both DMR links are dropped because the handler carries the traffic on its own.
         this.repeaterLink.disconnect();
         this.brandmeisterLink.disconnect();
         this.activeServer = modeHandler;
         this.activeSlot = server.talkgroup;
         this.isXlx = false;
         this.timeSlot1 = 0;
         this.lastTimeSlot = server.talkgroup;
         this.talkgroups = emptyList;
         this.talkgroupsActiveState.setValue(Boolean.FALSE);
         this.linkState.setValue(modeHandler.state.getValue());
         this.errorState.setValue(null);
         if (this.audioRouter.sending) {
            this.audioRouter.enableCommunicationMode();
         }

         this.audioRouter.startPlayback();
         ModeServerConfig config = new ModeServerConfig(server.serverHost, server.serverPort, server.callsign, this.dmrId, server.talkgroup);
         // The chosen handler is stopped as well before it gets the new config, shows Connecting
         // and starts UdpProbe on the IO dispatcher; the job is kept in connectJob.
         modeHandler.stop();
         modeHandler.serverConfig = config;
         modeHandler.stateHolder.setValue(ConnectingState.INSTANCE);
         modeHandler.connectJob = BuildersKt.launch(modeHandler.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UdpProbe(modeHandler, config));
         return;
      }

      this.activeServer = null;
      ServerType brandmeister = ServerType.BRANDMEISTER;
      RadioLink link;
      if (server.serverType == brandmeister) {
         link = this.brandmeisterLink;
      } else {
         link = this.repeaterLink;
      }

      RadioLink bmLink = this.brandmeisterLink;
      (link == bmLink ? this.repeaterLink : bmLink).disconnect();
      this.currentLink = link;
      this.linkState.setValue(link.getState().getValue());
      ServerType xlx = ServerType.XLX;
      // On XLX, timeSlot1 and lastTimeSlot are 0, the scan list is empty and isLinked is true;
      // callSignIndex comes from the server's module.
      this.isXlx = server.serverType == xlx;
      this.callSign = server.module;
      this.callSignIndex = Server.moduleIndex(server);
      this.isLinked = this.isXlx;
      this.timeSlot1 = this.isXlx ? 0 : server.talkgroup;
      this.lastTimeSlot = this.isXlx ? 0 : server.talkgroup;
      this.talkgroups = !this.isXlx ? server.getActiveScanList() : emptyList;
      // Scanning shows as active only when it is enabled, the list is non-empty and the server is
      // not XLX.
      Boolean talkgroupsActive = this.talkgroupsEnabled && !((Collection)this.talkgroups).isEmpty() && !this.isXlx;
      this.talkgroupsActiveState.setValue(talkgroupsActive);
      String callsign = server.callsign;
      int dmrId = server.dmrId;
      String host = server.serverHost;
      int port = server.serverPort;
      String password;
      // XLX falls back to a fixed default when the password is blank; every other type passes the
      // password through unchanged, blank or not.
      if (server.serverType == xlx) {
         password = server.password;
         if (StringsKt.isBlank(password)) {
            password = "passw0rd";
         }
      } else {
         password = server.password;
      }

      int colorCode = server.colorCode;
      int slot = server.slot;
      ServerType type = server.serverType;
      // Options are dropped on XLX.
      String options = type != xlx ? server.options : noOptions;
      // essid is passed only for Brandmeister and HBLINK, and is -1 for every other type.
      int essid = type != brandmeister && type != ServerType.HBLINK ? -1 : server.essid;
      boolean autoUnlink = type == brandmeister && server.bmAutoUnlink;
      boolean isBrandmeister = type == brandmeister;
      String frequencyText;
      // XLX sends a fixed nine-zero frequency. Otherwise hbFreqHz is used only in 1..999999999, so
      // 0 or a ten-digit value falls back; %09d pads, e.g. 7000000 becomes 007000000.
      if (type == xlx) {
         frequencyText = "000000000";
      } else {
         int hbFreq = server.hbFreqHz;
         Integer boxedFreq = hbFreq;
         if (1 <= hbFreq && hbFreq < 1000000000) {
            frequency = boxedFreq;
         }

         // out-of-range frequencies fall back to 438.8 MHz
         frequencyText = String.format("%09d", Arrays.copyOf(new Object[]{Integer.valueOf(frequency != null ? frequency.intValue() : 438800000)}, 1));
      }

      ProbeConfig profile = new ProbeConfig(host, port, callsign, dmrId, password, colorCode, slot, options, essid, autoUnlink, frequencyText, isBrandmeister);
      // With the headset switch on, the sound goes through the Bluetooth headset from before playback starts.
      if (this.audioRouter.sending) {
         this.audioRouter.enableCommunicationMode();
      }

      this.audioRouter.startPlayback();
      link.connect(profile);
   }

   /** Ends any transmission, then drops the link (used when access is withdrawn). */
   public final void cancel() {
      stopTransmit();
      disconnect();
   }

   /**
    * Releases the audio mode. Without Bluetooth SCO it only returns the mode to normal. With SCO
    * it clears the communication device or turns SCO off, restores savedAudioMode, and marks SCO
    * inactive even if those calls threw.
    */
   public final void disconnect() {
      // An over in progress ends first, so the microphone stops with the link.
      stopTransmit();
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.stop();
      }

      this.currentLink.disconnect();
      this.audioRouter.stopPlayback();
      AudioPipeline router = this.audioRouter;
      AudioManager audioManager = router.audioManager;
      if (audioManager != null) {
         if (!router.bluetoothScoActive) {
            try {
               // 3 is MODE_IN_COMMUNICATION, 0 is MODE_NORMAL
               if (audioManager.getMode() == 3) {
                  audioManager.setMode(0);
               }
            } catch (Throwable e) {
               // ignored: disconnect must finish
            }
         } else {
            try {
               // Android 12 (API 31) and later release the route through the communication device
               // API; older versions use the SCO calls.
               if (Build.VERSION.SDK_INT >= 31) {
                  audioManager.clearCommunicationDevice();
               } else {
                  audioManager.setBluetoothScoOn(false);
                  audioManager.stopBluetoothSco();
               }

               audioManager.setMode(router.savedAudioMode);
            } catch (Throwable e) {
               // ignored: disconnect must finish
            }

            router.bluetoothScoActive = false;
         }
      }

      // These flags are cleared even when no over was active.
      Boolean off = Boolean.FALSE;
      this.txActiveState.setValue(off);
      this.outputEnabledState.setValue(off);
   }

   /**
    * Returns without effect if already transmitting, busy, not Connected, or while an error is
    * shown. outputEnabledState becomes the negation of playToSpectators.
    */
   public final void startTransmit(boolean playToSpectators) {
      if ((Boolean)this.txActiveState.getValue()) {
         return;
      }
      if ((Boolean)this.busyProvider.invoke()) {
         return;
      }
      if (!(this.connectionState.getValue() instanceof ConnectedState)) {
         return;
      }
      if (this.errorFlow.getValue() != null) {
         return;
      }

      Boolean on = Boolean.TRUE;
      this.txActiveState.setValue(on);
      Boolean outputEnabled = !playToSpectators;
      this.outputEnabledState.setValue(outputEnabled);
      this.outSlot = this.defaultSlot;
      this.outIsTg = this.ioEnabled;
      FrameEvent lastFrame = this.lastFrame;
      Pair reply;
      // answer the last heard station while still inside the hold time
      if (lastFrame != null && this.holdTimeSeconds > 0 && this.activeServer == null && this.lastHeardMillis != 0L && System.currentTimeMillis() - this.lastHeardMillis <= this.holdTimeSeconds * 1000L) {
         if (lastFrame.groupCall) {
            reply = new Pair(on, lastFrame.destinationId);
         } else if (lastFrame.destinationId == this.dmrId) {
            reply = new Pair(Boolean.FALSE, lastFrame.id);
         } else {
            reply = null;
         }
      } else {
         reply = null;
      }

      if (reply != null) {
         boolean isTalkgroup = (Boolean)reply.getFirst();
         // Stored in outSlot so that stopTransmit ends the same target.
         int target = this.outSlot = ((Number)reply.getSecond()).intValue();
         this.outIsTg = isTalkgroup;
         AprsLogger.INSTANCE.log("TX", "ответ в окне: " + (isTalkgroup ? "TG " : "ID ") + target);
      }

      // A reflector sends to its own target (activeSlot), so that is the one shown and logged.
      int slot = this.activeServer != null ? this.activeSlot : this.outSlot;
      boolean isTg = this.activeServer != null || this.outIsTg;
      // Any earlier timeout job is cancelled before a new one starts.
      Job txJob = this.txJob;
      if (txJob != null) {
         txJob.cancel((CancellationException) null);
      }

      this.txPendingState.setValue(Boolean.FALSE);
      int timeout = this.txTimeoutSeconds;
      if (timeout > 0) {
         this.txJob = launch(new TimeoutToneNotifier(timeout, this));
      }

      // Our own over is published as the last frame, with dmrId as the source and the chosen
      // target.
      this.lastFrameState.setValue(new FrameEvent(this.dmrId, slot, 2, isTg, 0, null, null));
      long startedAt = this.txStartMillis = System.currentTimeMillis();
      launch(new CallLogWriteJob(this, startedAt, slot, isTg));
      // A constructor that throws leaves the field null, so a later transmit tries again.
      if (this.vocoderCopy == null) {
         try {
            this.vocoderCopy = new Vocoder();
         } catch (Throwable e) {
            this.vocoderCopy = null;
         }
      }

      // A handler gets activeSlot and captured audio through ProbeCallback; a DMR link gets
      // startTx and then capture into TxFrameSink with a fresh list of initial capacity 3.
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.beginTransmit(this.activeSlot);
         this.audioRouter.startCapture(new ProbeCallback(this, handler));
         return;
      }

      this.currentLink.startTx(slot, isTg);
      ArrayList frames = new ArrayList<>(3);
      this.audioRouter.startCapture(new TxFrameSink(this, frames, slot, isTg));
   }

   /**
    * Returns if not transmitting, so a second call does nothing. It cancels the timeout, clears
    * the flags, stops capture, ends the over on the handler or link, zeroes the send level and
    * logs the duration.
    */
   public final void stopTransmit() {
      if (!(Boolean)this.txActiveState.getValue()) {
         return;
      }
      Job txJob = this.txJob;
      if (txJob != null) {
         txJob.cancel((CancellationException) null);
      }

      this.txJob = null;
      Boolean off = Boolean.FALSE;
      this.txPendingState.setValue(off);
      this.txActiveState.setValue(off);
      this.outputEnabledState.setValue(off);
      this.audioRouter.stopCapture();
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.endTransmit();
      } else {
         this.currentLink.stopTx(this.outSlot, this.outIsTg);
      }

      this.txLevel = 0.0F;
      MutableStateFlow levelState = this.levelState;
      // copyWith keeps the other icon fields; the false flag is the counterpart of the true that
      // showTxLevel sets.
      IconValue level = IconValue.copyWith((IconValue)levelState.getValue(), 0.0F, false);
      levelState.setValue(level);
      long startedAt = this.txStartMillis;
      if (startedAt != 0L) {
         this.txStartMillis = 0L;
         // Whole seconds by integer division, e.g. 12999 ms gives 12.
         int seconds = (int)((System.currentTimeMillis() - startedAt) / 1000L);
         launch(new CallDurationLogJob(this, startedAt, seconds));
      }
   }

   /**
    * Shows the level of our own transmission (RMS 9000 reads as full scale) and feeds the sound
    * check meter when one is attached.
    */
   public final void showTxLevel(short[] pcm) {
      AudioLevelMeter meter = this.audioLevelMeter;
      if (meter != null) {
         meter.invoke(pcm);
      }

      // Samples all at ±4500 give RMS 4500, which reads 0.5; any RMS above 9000 caps at 1. An
      // empty buffer reads 0 rather than dividing by zero.
      double sum = 0.0;
      for (short sample : pcm) {
         sum += (double) sample * sample;
      }

      float level = pcm.length == 0 ? 0.0F : (float) Math.min(1.0, Math.sqrt(sum / pcm.length) / 9000.0);
      this.txLevel = level;
      this.levelState.setValue(IconValue.copyWith((IconValue) this.levelState.getValue(), level, true));
   }

   /**
    * Creates the decoder on the first call; if construction throws it returns null and tries again
    * on the next call.
    */
   public final Vocoder getVocoder() {
      if (this.vocoder == null) {
         try {
            this.vocoder = new Vocoder();
         } catch (Throwable e) {
            this.vocoder = null;
         }
      }

      return this.vocoder;
   }

   public final void setCallSign(String m) {
      Objects.requireNonNull(m, "m");
      this.callSign = m;
      // Only the first character counts: c becomes C, which maps to 3, and an empty string counts
      // as A. A digit clamps to 1, and a character past Z clamps to 26.
      Character first = m.length() == 0 ? null : m.charAt(0);
      int letter = first != null ? Character.toUpperCase(first.charValue()) : 'A';
      // module letters A..Z map to 1..26
      this.callSignIndex = Math.max(1, Math.min(26, letter - 'A' + 1));
      // When connected to XLX, it links to the new module at once.
      if (this.connectionState.getValue() instanceof ConnectedState && this.isXlx) {
         this.repeaterLink.linkXlxModule(this.callSignIndex);
      }

   }

   /**
    * On XLX the list is always emptied. Otherwise it keeps positive ids, drops duplicates in
    * first-seen order and takes the first eight, e.g. [0, 91, 91, -3, 2620] gives [91, 2620].
    */
   public final void setTalkgroups(List tgs, boolean enabled) {
      this.talkgroupsEnabled = enabled;
      List selected;
      if (this.isXlx) {
         selected = Collections.emptyList();
      } else {
         Iterable source = (Iterable)tgs;
         ArrayList positive = new ArrayList<>();
         Iterator items = source.iterator();

         while(items.hasNext()) {
            Object item = items.next();
            if (((Number)item).intValue() > 0) {
               positive.add(item);
            }
         }

         selected = CollectionsKt.take(CollectionsKt.distinct(positive), 8);
      }

      this.talkgroups = selected;
      Boolean talkgroupsActive = enabled && !((Collection)this.talkgroups).isEmpty() && !this.isXlx;
      this.talkgroupsActiveState.setValue(talkgroupsActive);
      // Groups are linked only while connected over a DMR link, not XLX; turning scanning off
      // unlinks nothing except on the Brandmeister path below.
      if (this.activeServer == null && enabled && !((Collection)this.talkgroups).isEmpty() && this.connectionState.getValue() instanceof ConnectedState && !this.isXlx) {
         Iterator groups = ((List)this.talkgroups).iterator();

         while(groups.hasNext()) {
            int group = ((Number)groups.next()).intValue();
            this.currentLink.linkTalkGroup(group);
         }
      }

      // When scanning is turned off on Brandmeister, every subscription on the master is dropped
      // and the selected talkgroup is subscribed again.
      if (this.activeServer == null && !enabled && this.currentLink == this.brandmeisterLink && this.connectionState.getValue() instanceof ConnectedState && this.lastTimeSlot > 0) {
         this.currentLink.requestStatus();
         this.currentLink.linkTalkGroup(this.lastTimeSlot);
      }
   }

   /**
    * Takes effect at the next startTransmit, which copies these values into outSlot and outIsTg;
    * an over already in progress keeps its target.
    */
   public final void setOutputState(int defaultSlot, boolean ioEnabled) {
      this.ioEnabled = ioEnabled;
      this.defaultSlot = defaultSlot;
      Boolean isTg = ioEnabled;
      Integer slot = defaultSlot;
      this.outputState.setValue(new Pair(isTg, slot));
   }

   /**
    * With no job running it only clears activeLinkState.
    */
   public final void cancelHeartbeat() {
      Job job = this.heartbeatJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }

      this.heartbeatJob = null;
      this.activeLinkState.setValue(null);
   }

   /**
    * A non-positive slot changes nothing. Link requests are sent only for a connected DMR link
    * that is not XLX, and the scan groups are linked again only while talkgroupsEnabled is set.
    */
   public final void selectTalkgroup(int slot) {
      if (slot > 0) {
         this.lastTimeSlot = slot;
      }

      if (this.activeServer == null && this.connectionState.getValue() instanceof ConnectedState && !this.isXlx && slot > 0) {
         // Brandmeister's subscriptions are dropped before the new one; the scan list is re-added
         // after the main group.
         if (this.currentLink == this.brandmeisterLink) {
            this.currentLink.requestStatus();
         }

         this.currentLink.linkTalkGroup(slot);
         if (this.talkgroupsEnabled) {
            Iterator groups = ((List)this.talkgroups).iterator();

            while(groups.hasNext()) {
               int group = ((Number)groups.next()).intValue();
               this.currentLink.linkTalkGroup(group);
            }
         }

      }
   }
}
