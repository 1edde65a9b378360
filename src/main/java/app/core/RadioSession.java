package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.example.mbev.Vocoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public final class RadioSession {
   public final AppScope scope;
   public final SyncRepository store;
   public final Context context;
   public final ValueProvider getVocoderFactory;
   public final StatusCallback statusCallback;
   public final ValueProvider busyProvider;
   public final PairFunction blockLookup;
   public final RepeaterLink repeaterLink;
   public final BrandmeisterLink brandmeisterLink;
   public volatile RadioLink currentLink;
   public final AudioPipeline audioRouter;
   public final PcmRecorder audioLevelSource;
   public final StateHolder activeLinkState;
   public final StateView activeLinkFlow;
   public final ModeFrameHandler ysfHandler;
   public final ModeFrameHandler nxdnHandler;
   public final P25Handler p25Handler;
   public final List protocolHandlers;
   public final StateHolder linkState;
   public final StateView linkStateFlow;
   public final StateHolder errorState;
   public final StateView errorFlow;
   public final StateHolder retryCountState;
   public final StateView retryCountFlow;
   public final StateHolder lastFrameState;
   public final StateView lastFrameFlow;
   public final StateHolder txActiveState;
   public final StateView txActiveFlow;
   public final StateHolder outputEnabledState;
   public final StateView outputEnabledFlow;
   public final StateHolder levelState;
   public final StateView levelFlow;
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
   public volatile List talkgroups;
   public final StateHolder talkgroupsActiveState;
   public final StateView talkgroupsActiveFlow;
   public volatile int txTimeoutSeconds;
   public final StateHolder txPendingState;
   public volatile long txStartMillis;
   public volatile long callStartMillis;
   public volatile long lastRxMillis;
   public LaunchedJob txJob;
   public volatile int timeSlot1;
   public volatile boolean talkgroupsEnabled;
   public volatile int lastTimeSlot;
   public volatile FrameEvent lastFrame;
   public volatile long lastHeardMillis;
   public volatile int pendingCount;
   public volatile int holdTimeSeconds;
   public final StateHolder meterState;
   public final StateView meterFlow;
   public volatile boolean ioEnabled;
   public volatile int defaultSlot;
   public volatile int outSlot;
   public volatile boolean outIsTg;
   public final StateHolder outputState;
   public final StateView outputStateFlow;
   public volatile Vocoder vocoder;
   public volatile Vocoder vocoderCopy;
   public volatile ModeHandler activeServer;
   public volatile int activeSlot;
   public volatile AudioLevelMeter audioLevelMeter;
   public LaunchedJob sessionJob;
   public LaunchedJob heartbeatJob;

   public RadioSession(AppScope scope, SyncRepository store, Context context, ValueProvider getVocoderFactory, StatusCallback statusCallback, ValueProvider busyProvider, PairFunction blockLookup) {
      KotlinSupport.checkParameter(scope, "scope");
      KotlinSupport.checkParameter(store, "store");
      this.scope = scope;
      this.store = store;
      this.context = context;
      this.getVocoderFactory = getVocoderFactory;
      this.statusCallback = statusCallback;
      this.busyProvider = busyProvider;
      this.blockLookup = blockLookup;
      this.repeaterLink = new RepeaterLink(scope, context);
      this.brandmeisterLink = new BrandmeisterLink(scope, context);
      this.currentLink = this.repeaterLink;
      this.audioRouter = new AudioPipeline(context);
      this.audioLevelSource = new PcmRecorder();
      this.activeLinkState = KotlinSupport.stateOf(null);
      this.activeLinkFlow = new StateView(this.activeLinkState);
      this.ysfHandler = new ModeFrameHandler(scope, 1);
      this.nxdnHandler = new ModeFrameHandler(scope, 0);
      this.p25Handler = new P25Handler(scope);
      this.protocolHandlers = CollectionSupport.listOf(new ModeHandler[]{this.ysfHandler, this.nxdnHandler, this.p25Handler});
      this.linkState = KotlinSupport.stateOf(DisconnectedState.INSTANCE);
      this.linkStateFlow = new StateView(this.linkState);
      this.errorState = KotlinSupport.stateOf(null);
      this.errorFlow = new StateView(this.errorState);
      this.retryCountState = KotlinSupport.stateOf(0);
      this.retryCountFlow = new StateView(this.retryCountState);
      int bufferSize = ChannelDefaults.bufferSize;
      OverflowPolicy overflowPolicy = OverflowPolicy.SUSPEND;
      this.lastFrameState = KotlinSupport.stateOf(null);
      this.lastFrameFlow = new StateView(this.lastFrameState);
      Boolean off = Boolean.FALSE;
      this.txActiveState = KotlinSupport.stateOf(off);
      this.txActiveFlow = new StateView(this.txActiveState);
      this.outputEnabledState = KotlinSupport.stateOf(off);
      this.outputEnabledFlow = new StateView(this.outputEnabledState);
      this.levelState = KotlinSupport.stateOf(new IconValue());
      this.levelFlow = new StateView(this.levelState);
      this.serverName = "";
      this.serverAddress = "";
      this.callSign = "A";
      this.callSignIndex = 1;
      this.talkgroups = NoItems.LIST;
      this.talkgroupsActiveState = KotlinSupport.stateOf(off);
      this.talkgroupsActiveFlow = new StateView(this.talkgroupsActiveState);
      this.txTimeoutSeconds = 180;
      this.txPendingState = KotlinSupport.stateOf(off);
      Iterator links = ((List) CollectionSupport.listOf(new RadioLink[]{this.repeaterLink, this.brandmeisterLink})).iterator();

      while(links.hasNext()) {
         RadioLink link = (RadioLink)links.next();
         CoroutineLauncher.launch(this.scope, null, null, new LinkStateWatcher(link, this, null), 3);
         CoroutineLauncher.launch(this.scope, null, null, new OwnerCollector(link, this, null), 3);
         CoroutineLauncher.launch(this.scope, null, null, new OwnerRetryCollector(link, this, null), 3);
      }

      Iterator handlers = this.protocolHandlers.iterator();

      while(handlers.hasNext()) {
         ModeHandler handler = (ModeHandler)handlers.next();
         CoroutineLauncher.launch(this.scope, null, null, new HandlerStateWatcher(handler, this, null), 3);
         CoroutineLauncher.launch(this.scope, null, null, new ProfileLoader(handler, this, null), 3);
         handler.listener = new FrameListener(this, handler);
      }

      DataPushListener dataListener = new DataPushListener(1, this);
      RepeaterLink repeater = this.repeaterLink;
      repeater.voiceHandler = dataListener;
      this.brandmeisterLink.listener = dataListener;
      repeater.disconnectListener = new SessionCallback(2, this);
      repeater.onConnectedCallback = new SessionHook(this, 8);
      CoroutineLauncher.launch(this.scope, null, null, new ConnectionWatcher(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionFlowCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionEventCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionStatusCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionSettingsCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new TaskLauncher(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionLevelCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionTimerCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionAudioCollector(this, null), 3);
      CoroutineLauncher.launch(this.scope, null, null, new SessionLogCollector(this, null), 3);
      this.meterState = KotlinSupport.stateOf(new MeterReading(null, false, 0, 0.0F, 127));
      this.meterFlow = new StateView(this.meterState);
      this.ioEnabled = true;
      this.defaultSlot = 9;
      this.outSlot = 9;
      this.outIsTg = true;
      Boolean on = Boolean.TRUE;
      Integer slot = 9;
      this.outputState = KotlinSupport.stateOf(new ValuePair(on, slot));
      this.outputStateFlow = new StateView(this.outputState);
   }

   /**
    * Records a finished call once: callStartMillis is cleared before logging, so a second call
    * while it is zero does nothing. Duration is whole seconds, truncated, e.g. 2,900 ms gives 2.
    */
   public static final void finishCallTimer(RadioSession session) {
      long startedAt = session.callStartMillis;
      if (startedAt != 0L) {
         session.callStartMillis = 0L;
         int seconds = (int)((System.currentTimeMillis() - startedAt) / 1000L);
         CoroutineLauncher.launch(session.scope, null, null, new CallDurationLogJob(session, startedAt, seconds, null), 3);
      }
   }

   /**
    * Connects to one server and leaves every other link or mode handler stopped. Returns early
    * while busyProvider reports true, and refuses when blockLookup returns a non-null label.
    */
   public final void connectToServer(Server server) {
      String noOptions = "";
      KotlinSupport.checkParameter(server, "server");
      if ((Boolean)this.busyProvider.invoke()) {
         return;
      }

      String areaLabel = (String)this.blockLookup.invoke(server.callsign, server.dmrId);
      Integer frequency = null;
      if (areaLabel != null) {
         AprsLogger.INSTANCE.log("HB", "подключение отклонено: позывной или DMR ID заблокированы");
         StateHolder linkState = this.linkState;
         Context context = this.context;
         String blockedText = context != null ? context.getString(ru.galsaza.dmr.R.string.core_id_blocked) : null;
         if (blockedText == null) {
            blockedText = "";
         }

         // The error text is the localized blocked message, followed by a space and the label when
         // the label is not blank. Without a Context the message part is empty.
         ConnectionError error = new ConnectionError(org.bouncycastle.pqc.crypto.lms.a.g(blockedText, !StringUtil.isBlank(areaLabel) ? " ".concat(areaLabel) : ""), "");
         linkState.updateState(null, error);
         return;
      }

      // Counters and the level icon are reset before the new connection, so statistics from the
      // previous server do not carry over.
      this.rxFrames = 0;
      this.txFrames = 0;
      this.droppedFrames = 0;
      this.rxLevel = 0.0F;
      this.levelState.updateState(null, new IconValue());
      this.serverName = server.serverName;
      this.serverAddress = server.serverId;
      // Only the first element of the DMR ID and ESSID pair is kept as the session ID.
      this.dmrId = ((Number)DmrIdSupport.withEssid(server.dmrId, server.essid).first).intValue();
      RepeaterLink repeater = this.repeaterLink;
      String alias = server.talkerAlias;
      if (StringUtil.isBlank(alias)) {
         alias = server.callsign;
      }

      repeater.talkerAlias = alias;
      // Both links share one talker alias, which falls back to the callsign when the server's
      // alias is blank.
      this.brandmeisterLink.talkerAlias = this.repeaterLink.talkerAlias;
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

      // Every mode handler except the chosen one is stopped; for DMR-style servers modeHandler is
      // null, so all three stop.
      Iterator handlers = this.protocolHandlers.iterator();

      while(handlers.hasNext()) {
         ModeHandler handler = (ModeHandler)handlers.next();
         if (handler != modeHandler) {
            handler.stop();
         }
      }

      List emptyList = NoItems.LIST;
      // YSF, NXDN and P25 servers go through a mode handler. Both DMR links are disconnected first
      // so only one transport is live.
      if (modeHandler != null) {
         this.repeaterLink.disconnect();
         this.brandmeisterLink.disconnect();
         this.activeServer = modeHandler;
         this.activeSlot = server.talkgroup;
         this.isXlx = false;
         this.timeSlot1 = 0;
         this.lastTimeSlot = server.talkgroup;
         this.talkgroups = emptyList;
         this.talkgroupsActiveState.updateState(null, Boolean.FALSE);
         // The session link state mirrors the handler's current state right away instead of
         // waiting for the watcher coroutine.
         this.linkState.setValue(((StateHolder)modeHandler.stateView.state).getValue());
         this.errorState.setValue(null);
         if (this.audioRouter.txPending) {
            this.audioRouter.enableCommunicationMode();
         }

         this.audioRouter.startPlayback();
         ModeServerConfig config = new ModeServerConfig(server.serverHost, server.serverPort, server.callsign, server.dmrId, server.talkgroup);
         // The handler is stopped before its config is replaced, so an earlier connect job does
         // not keep running against the old server.
         modeHandler.stop();
         modeHandler.serverConfig = config;
         modeHandler.stateHolder.updateState(null, ConnectingState.INSTANCE);
         DispatcherBase defaultDispatcher = DispatcherProvider.DEFAULT;
         BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
         modeHandler.connectJob = CoroutineLauncher.launch(modeHandler.scope, dispatcher, null, new UdpProbe(modeHandler, config, null), 2);
         return;
      }

      // From here on the server is a DMR link type; clearing activeServer sends transmit and
      // talkgroup calls to currentLink.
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
      this.isXlx = server.serverType == xlx;
      this.callSign = server.module;
      this.callSignIndex = Server.moduleIndex(server);
      // XLX servers are treated as linked and use no talkgroup or scan list, so slot fields are 0
      // and talkgroups is empty.
      this.isLinked = this.isXlx;
      this.timeSlot1 = this.isXlx ? 0 : server.talkgroup;
      this.lastTimeSlot = this.isXlx ? 0 : server.talkgroup;
      this.talkgroups = !this.isXlx ? server.getActiveScanList() : emptyList;
      // The scan list only counts as active when it is enabled, not empty and the server is not
      // XLX.
      Boolean talkgroupsActive = this.talkgroupsEnabled && !((Collection)this.talkgroups).isEmpty() && !this.isXlx;
      this.talkgroupsActiveState.updateState(null, talkgroupsActive);
      String callsign = server.callsign;
      int dmrId = server.dmrId;
      String host = server.serverHost;
      int port = server.serverPort;
      String password;
      if (server.serverType == xlx) {
         password = server.password;
         if (StringUtil.isBlank(password)) {
            // A blank XLX password is replaced by a fixed default before connecting.
            password = "passw0rd";
         }
      } else {
         password = server.password;
      }

      int colorCode = server.colorCode;
      int slot = server.slot;
      ServerType type = server.serverType;
      String options = type != xlx ? server.options : noOptions;
      // ESSID is sent only for Brandmeister and HBLINK; every other type gets -1.
      int essid = type != brandmeister && type != ServerType.HBLINK ? -1 : server.essid;
      boolean autoUnlink = type == brandmeister && server.bmAutoUnlink;
      boolean isBrandmeister = type == brandmeister;
      String frequencyText;
      if (type == xlx) {
         // XLX always sends nine zeros as the frequency.
         frequencyText = "000000000";
      } else {
         int hbFreq = server.hbFreqHz;
         Integer boxedFreq = hbFreq;
         // Only 1..999,999,999 Hz fits the nine-digit field; e.g. 439000000 becomes "439000000",
         // and 0 or a larger value uses the default.
         if (1 <= hbFreq && hbFreq < 1000000000) {
            frequency = boxedFreq;
         }

         // out-of-range frequencies fall back to 438.8 MHz
         frequencyText = String.format("%09d", Arrays.copyOf(new Object[]{Integer.valueOf(frequency != null ? frequency.intValue() : 438800000)}, 1));
      }

      ServerProfile profile = new ServerProfile(callsign, dmrId, host, port, password, colorCode, slot, options, essid, autoUnlink, frequencyText, isBrandmeister);
      // Communication audio mode is entered before playback starts when a transmit is pending.
      if (this.audioRouter.txPending) {
         this.audioRouter.enableCommunicationMode();
      }

      this.audioRouter.startPlayback();
      link.connect(profile);
   }

   public final void disconnect() {
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.stop();
      }

      // Transport is stopped before audio is released, so no frames arrive after playback ends.
      this.currentLink.disconnect();
      this.audioRouter.stopPlayback();
      AudioPipeline router = this.audioRouter;
      AudioManager audioManager = router.audioManager;
      if (audioManager != null) {
         // Without SCO only the mode is reset. With SCO the communication device is released (API
         // 31+ way, or the older SCO calls) and the saved mode is restored. Failures are swallowed
         // so disconnect still finishes.
         if (!router.scoActive) {
            try {
               // 3 is MODE_IN_COMMUNICATION, 0 is MODE_NORMAL
               if (audioManager.getMode() == 3) {
                  audioManager.setMode(0);
               }
            } catch (Throwable e) {
               ResultSupport.failureOf(e);
            }
         } else {
            try {
               if (Build.VERSION.SDK_INT >= 31) {
                  audioManager.clearCommunicationDevice();
               } else {
                  audioManager.setBluetoothScoOn(false);
                  audioManager.stopBluetoothSco();
               }

               audioManager.setMode(router.previousMode);
            } catch (Throwable e) {
               ResultSupport.failureOf(e);
            }

            router.scoActive = false;
         }
      }

      // Transmit and output flags are cleared even when no transmission was running.
      Boolean off = Boolean.FALSE;
      this.txActiveState.updateState(null, off);
      this.outputEnabledState.updateState(null, off);
   }

   /**
    * Starts transmitting only when not already on air, not busy, connected, and with no error.
    * playToSpectators turns local output off.
    */
   public final void startTransmit(boolean playToSpectators) {
      if ((Boolean)this.txActiveState.getValue()) {
         return;
      }
      if ((Boolean)this.busyProvider.invoke()) {
         return;
      }
      if (!(((StateHolder)this.linkStateFlow.state).getValue() instanceof ConnectedState)) {
         return;
      }
      if (((StateHolder)this.errorFlow.state).getValue() != null) {
         return;
      }

      Boolean on = Boolean.TRUE;
      this.txActiveState.updateState(null, on);
      Boolean outputEnabled = !playToSpectators;
      this.outputEnabledState.updateState(null, outputEnabled);
      this.outSlot = this.defaultSlot;
      this.outIsTg = this.ioEnabled;
      FrameEvent lastFrame = this.lastFrame;
      ValuePair reply;
      // answer the last heard station while still inside the hold time
      if (lastFrame != null && this.holdTimeSeconds > 0 && this.activeServer == null && this.lastHeardMillis != 0L && System.currentTimeMillis() - this.lastHeardMillis <= this.holdTimeSeconds * 1000L) {
         if (lastFrame.isTalkgroup) {
            reply = new ValuePair(on, lastFrame.target);
         } else if (lastFrame.target == this.dmrId) {
            reply = new ValuePair(Boolean.FALSE, lastFrame.sourceId);
         } else {
            reply = null;
         }
      } else {
         reply = null;
      }

      if (reply != null) {
         boolean isTalkgroup = (Boolean)reply.first;
         int target = this.outSlot = ((Number)reply.second).intValue();
         this.outIsTg = isTalkgroup;
         AprsLogger.INSTANCE.log("TX", "ответ в окне: " + (isTalkgroup ? "TG " : "ID ") + target);
      }

      int slot = this.outSlot;
      boolean isTg = this.outIsTg;
      JobHandle txJob = this.txJob;
      // An earlier timeout job is cancelled, so only one timeout is running per transmission.
      if (txJob != null) {
         txJob.cancel(null);
      }

      this.txPendingState.updateState(null, Boolean.FALSE);
      int timeout = this.txTimeoutSeconds;
      // A timeout of 0 or less disables the automatic stop.
      if (timeout > 0) {
         this.txJob = CoroutineLauncher.launch(this.scope, null, null, new TxTimeoutJob(timeout, this, null), 3);
      }

      // Our own transmission is published as the last frame so the UI shows it.
      this.lastFrameState.updateState(null, new FrameEvent(this.dmrId, slot, 2, isTg, 0, null, null, 112));
      long startedAt = this.txStartMillis = System.currentTimeMillis();
      CoroutineLauncher.launch(this.scope, null, null, new CallLogWriteJob(this, startedAt, slot, isTg, null), 3);
      // Vocoder creation failure leaves vocoderCopy null; it is tried again on the next transmit.
      if (this.vocoderCopy == null) {
         Object result;
         try {
            result = new Vocoder();
         } catch (Throwable e) {
            result = ResultSupport.failureOf(e);
         }

         this.vocoderCopy = (Vocoder)(!(result instanceof FailedResult) ? result : null);
      }

      // Mode handlers take audio through their own transmit path; DMR links get startTx first,
      // then frames are collected in threes.
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.beginTransmit(this.activeSlot);
         this.audioRouter.startCapture(new ProbeCallback(this, 7, handler));
         return;
      }

      this.currentLink.startTx(slot, isTg);
      ArrayList frames = new ArrayList<>(3);
      this.audioRouter.startCapture(new TxFrameSink(this, frames, slot, isTg));
   }

   /**
    * Does nothing unless transmitting. The timeout job is cancelled and cleared so it can't stop a
    * later transmission.
    */
   public final void stopTransmit() {
      if (!(Boolean)this.txActiveState.getValue()) {
         return;
      }
      JobHandle txJob = this.txJob;
      if (txJob != null) {
         txJob.cancel(null);
      }

      this.txJob = null;
      Boolean off = Boolean.FALSE;
      this.txPendingState.updateState(null, off);
      this.txActiveState.updateState(null, off);
      this.outputEnabledState.updateState(null, off);
      this.audioRouter.stopCapture();
      ModeHandler handler = this.activeServer;
      if (handler != null) {
         handler.endTransmit();
      } else {
         // Stops on the same target chosen at start, which may be the hold-window reply rather
         // than defaultSlot.
         this.currentLink.stopTx(this.outSlot, this.outIsTg);
      }

      this.txLevel = 0.0F;
      StateHolder levelState = this.levelState;
      IconValue level = IconValue.copyWith((IconValue)levelState.getValue(), 0.0F, false);
      levelState.updateState(null, level);
      long startedAt = this.txStartMillis;
      // Logs the transmit duration once by clearing txStartMillis first, the same way as
      // finishCallTimer.
      if (startedAt != 0L) {
         this.txStartMillis = 0L;
         int seconds = (int)((System.currentTimeMillis() - startedAt) / 1000L);
         CoroutineLauncher.launch(this.scope, null, null, new TxDurationLogJob(this, startedAt, seconds, null), 3);
      }
   }

   /**
    * Creates the vocoder lazily; if construction throws, null is returned and creation is retried
    * on the next call.
    */
   public final Vocoder getVocoder() {
      if (this.vocoder == null) {
         Object result;
         try {
            result = new Vocoder();
         } catch (Throwable e) {
            result = ResultSupport.failureOf(e);
         }

         this.vocoder = (Vocoder)(result instanceof FailedResult ? null : result);
      }

      return this.vocoder;
   }

   public final void setCallSign(String m) {
      KotlinSupport.checkParameter(m, "m");
      this.callSign = m;
      // Index comes from the first letter, uppercased, clamped to 1..26; empty gives A=1, "c"
      // gives 3, and a digit clamps to 1.
      Character first = m.length() == 0 ? null : m.charAt(0);
      int letter = first != null ? Character.toUpperCase(first.charValue()) : 'A';
      // module letters A..Z map to 1..26
      this.callSignIndex = RangeSupport.coerceIn(letter - 'A' + 1, 1, 26);
      // The module is only pushed to the link while connected to XLX.
      if (((StateHolder)this.linkStateFlow.state).getValue() instanceof ConnectedState && this.isXlx) {
         this.currentLink.setCallSignIndex(this.callSignIndex);
      }

   }

   /**
    * Keeps at most 8 distinct positive talkgroups in first-seen order; e.g. [0,5,5,-1,7] becomes
    * [5,7]. XLX always gets an empty list.
    */
   public final void setTalkgroups(List tgs, boolean enabled) {
      this.talkgroupsEnabled = enabled;
      List selected;
      if (this.isXlx) {
         selected = NoItems.LIST;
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

         selected = IterableSupport.take((Iterable)IterableSupport.distinct(positive), 8);
      }

      this.talkgroups = selected;
      Boolean talkgroupsActive = enabled && !((Collection)this.talkgroups).isEmpty() && !this.isXlx;
      this.talkgroupsActiveState.updateState(null, talkgroupsActive);
      // On a connected DMR link with scanning enabled, each selected group is subscribed.
      if (this.activeServer == null && enabled && !((Collection)this.talkgroups).isEmpty() && ((StateHolder)this.linkStateFlow.state).getValue() instanceof ConnectedState && !this.isXlx) {
         Iterator groups = ((List)this.talkgroups).iterator();

         while(groups.hasNext()) {
            int group = ((Number)groups.next()).intValue();
            this.currentLink.addTalkgroup(group);
         }
      }

      // When scanning is turned off on Brandmeister, status is requested and the selected
      // talkgroup is subscribed again.
      if (this.activeServer == null && !enabled && this.currentLink == this.brandmeisterLink && ((StateHolder)this.linkStateFlow.state).getValue() instanceof ConnectedState && this.lastTimeSlot > 0) {
         this.currentLink.requestStatus();
         this.currentLink.addTalkgroup(this.lastTimeSlot);
      }
   }

   public final void setOutputState(int defaultSlot, boolean ioEnabled) {
      this.ioEnabled = ioEnabled;
      this.defaultSlot = defaultSlot;
      Boolean isTg = ioEnabled;
      Integer slot = defaultSlot;
      this.outputState.updateState(null, new ValuePair(isTg, slot));
   }

   /**
    * Cancels the heartbeat and clears the active link marker, even when no job exists.
    */
   public final void cancelHeartbeat() {
      JobHandle job = this.heartbeatJob;
      if (job != null) {
         job.cancel(null);
      }

      this.heartbeatJob = null;
      this.activeLinkState.setValue(null);
   }

   /**
    * Only positive slots are remembered; 0 or negative changes nothing and sends nothing.
    */
   public final void selectTalkgroup(int slot) {
      if (slot > 0) {
         this.lastTimeSlot = slot;
      }

      if (this.activeServer == null && ((StateHolder)this.linkStateFlow.state).getValue() instanceof ConnectedState && !this.isXlx && slot > 0) {
         // Brandmeister gets a status request before the subscription; the scan list is re-added
         // after the main group.
         if (this.currentLink == this.brandmeisterLink) {
            this.currentLink.requestStatus();
         }

         this.currentLink.addTalkgroup(slot);
         if (this.talkgroupsEnabled) {
            Iterator groups = ((List)this.talkgroups).iterator();

            while(groups.hasNext()) {
               int group = ((Number)groups.next()).intValue();
               this.currentLink.addTalkgroup(group);
            }
         }

      }
   }
}
