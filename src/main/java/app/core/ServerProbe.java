/*
 * Probes a DMR master over UDP as a coroutine body that first validates and resolves the host.
 * When config.brandmeister is set, it logs in on fixed port 54006; otherwise it runs RPTL login,
 * an RPTK salted SHA-256 key, a configuration packet and an RPTCL close on config.port. Each
 * stage's ProbeEvent is appended to a list and handed to the callback in order. The first failing
 * stage ends the run with a ProbeOutcome naming the ProbeFailure and the elapsed login time in
 * milliseconds, or 0 when no login reply came. The static helpers frame requests, receive single
 * datagrams and sort replies, and each branch closes its socket in a finally block.
 */
package app.core;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

/**
 * One-off UDP probe of a DMR master: resolves the host, logs in, authenticates and sends the
 * configuration, reporting every step to the callback.
 */
public final class ServerProbe extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value given to create, which invokeSuspend casts to CoroutineScope.
    */
   public Object result;
   public final ProbeConfig config;
   /**
    * Receives each ProbeEvent synchronously as soon as it is recorded.
    */
   public final Function1 callback;

   public ServerProbe(ProbeConfig config, Function1 callback, Continuation completion) {
      super(2, completion);
      this.config = config;
      this.callback = callback;
   }

   /**
    * Decodes only the first tag.length() bytes as UTF-8 and compares them with the tag, so data
    * shorter than the tag never matches. For example, RPTACK checked against a 10-byte reply
    * compares bytes 0..5 only.
    */
   public static final boolean matchesPrefix(String tag, byte[] data) {
      return data.length >= tag.length() && new String(data, 0, tag.length(), CharsetHolder.UTF_8).equals(tag);
   }

   /**
    * Builds a request packet: `[tag][id u32 BE]`.
    */
   public static final byte[] buildRequest(int id, String tag) {
      byte[] tagBytes = tag.getBytes(CharsetHolder.UTF_8);
      Intrinsics.checkNotNullExpressionValue(tagBytes, "getBytes(...)");
      // Unsigned shifts give big-endian order: id 0x01020304 yields bytes 1, 2, 3, 4, and a
      // negative id keeps its two's-complement bits.
      byte[] idBytes = {(byte) (id >>> 24), (byte) (id >>> 16), (byte) (id >>> 8), (byte) id};
      return ByteUtil.concat(tagBytes, idBytes);
   }

   /** Receives one datagram of at most 512 bytes; null on timeout or error. */
   public static final byte[] receivePacket(DatagramSocket socket) {
      Object received;
      try {
         // A longer datagram is cut to the 512-byte buffer, and the copy keeps only the received
         // length.
         byte[] buf = new byte[512];
         DatagramPacket packet = new DatagramPacket(buf, 512);
         socket.receive(packet);
         received = Arrays.copyOf(buf, packet.getLength());
         Intrinsics.checkNotNullExpressionValue(received, "copyOf(...)");
      } catch (Throwable e) {
         // Every failure, including the socket timeout, becomes a Failure marker and then null, so
         // callers cannot tell a timeout from any other error.
         received = ResultKt.createFailure(e);
      }
      return (byte[]) (received instanceof Failure ? null : received);
   }

   /**
    * Reads up to 4 datagrams. Returns the first RPTACK; `null` with `nak` set on MSTNAK;
    * `null` with `nak` cleared when no acknowledgement arrives. The printable part of the first
    * 6 bytes of every other datagram is added to `log`.
    */
   public static final byte[] readResponses(final BooleanRef nak, final ArrayList log, DatagramSocket socket)
      throws IOException {
      // Cleared first, so a MSTNAK seen by an earlier call does not carry into this one.
      nak.element = false;

      for (int i = 0; i < 4; i++) {
         // A null read uses up one of the four tries without logging, so with the caller's
         // 2-second timeout the loop waits up to 8 seconds.
         byte[] pkt = receivePacket(socket);
         if (pkt != null) {
            if (matchesPrefix("MSTNAK", pkt)) {
               nak.element = true;
               return null;
            }

            if (matchesPrefix("RPTACK", pkt)) {
               return pkt;
            }

            // Other replies are logged by their first six bytes, keeping only characters 32..126.
            // For example, bytes P, I, N, G, 0, ! are logged as PING!.
            String token = new String(pkt, 0, Math.min(6, pkt.length), CharsetHolder.UTF_8);
            StringBuilder printable = new StringBuilder();
            int length = token.length();

            for (int j = 0; j < length; j++) {
               char ch = token.charAt(j);
               if (' ' <= ch && ch < '\u007f') {
                  printable.append(ch);
               }
            }

            log.add(printable.toString());
         }
      }

      return null;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ServerProbe probe = new ServerProbe(this.config, this.callback, completion);
      probe.result = value;
      return probe;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ServerProbe) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Every throwable, including checked socket and digest exceptions, leaves through rethrow
      // unchanged.
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The body has no suspension points, so the whole exchange blocks the calling thread
         // within this one call. A failed resume value is rethrown before any work starts.
         ResultKt.throwOnFailure(value);
         CoroutineScope scope = (CoroutineScope) this.result;
         ArrayList result = new ArrayList();
         ProbeConfig config = this.config;
         int port = config.port;
         int id = config.dmrId;
         int essid = config.ssid;
         // The id and ESSID are split by DmrIdCodec; a second part outside 0..99 leaves the repeater
         // id unchanged.
         kotlin.Pair<Integer, Integer> ids = DmrIdCodec.deriveId(id, essid);
         int repeaterId = ids.getFirst();
         int essidPart = ids.getSecond();
         // a two-digit ESSID is appended to the id
         if (essidPart >= 0 && essidPart < 100) {
            // Example: repeater id 2501234 with ESSID part 7 becomes 2501234 * 100 + 7 =
            // 250123407.
            repeaterId = repeaterId * 100 + essidPart;
         }
         String host = config.host;
         // An invalid host fails the DNS stage with BAD_HOST before any lookup, and the event
         // carries the host as typed.
         boolean validHost = HostUtils.isValidHost(host);
         Function1 callback = this.callback;
         if (!validHost) {
            ProbeEvent event = new ProbeEvent(ProbeStage.DNS, false, host);
            result.add(event);
            callback.invoke(event);
            return new ProbeOutcome(result, ProbeFailure.BAD_HOST, 0);
         }
         Object resolved;
         try {
            // Whitespace is trimmed only for the lookup; events and logs keep the untrimmed host.
            resolved = InetAddress.getByName(StringsKt.trim(host).toString());
         } catch (Throwable e) {
            resolved = ResultKt.createFailure(e);
         }
         byte[] reply = null;
         // A lookup failure of any kind becomes a null address and ends the run with the DNS
         // failure.
         InetAddress address = (InetAddress) (resolved instanceof Failure ? null : resolved);
         if (address == null) {
            ProbeEvent event = new ProbeEvent(ProbeStage.DNS, false, host);
            result.add(event);
            callback.invoke(event);
            return new ProbeOutcome(result, ProbeFailure.DNS, 0);
         }
         String hostAddress = address.getHostAddress();
         String empty = "";
         // Falls back to the empty string, so the DNS success event never carries null.
         if (hostAddress == null) {
            hostAddress = "";
         }
         ProbeEvent dnsEvent = new ProbeEvent(ProbeStage.DNS, true, hostAddress);
         result.add(dnsEvent);
         callback.invoke(dnsEvent);
         String password = config.password;
         // This branch ignores config.port and the ESSID-adjusted repeaterId. Its events go to an
         // EventRecorder built on the same list and callback instead of the inline add-and-invoke
         // pairs used below.
         if (config.brandmeister) {
            EventRecorder recorder = new EventRecorder(result, callback);
            DatagramSocket socket = new DatagramSocket();
            try {
               socket.setSoTimeout(3000);
               PacketSequence sequence = new PacketSequence();
               // The login uses the id derived with ESSID -1 in little-endian order, followed by
               // one byte 33 and the encoded name string. For example, rawId 0x00263A5B gives 5B
               // 3A 26 00.
               int rawId = DmrIdCodec.deriveId(id, -1).getFirst();
               byte[] header = ByteUtil.concat(new byte[]{(byte) rawId, (byte) (rawId >>> 8),
                     (byte) (rawId >>> 16), (byte) (rawId >>> 24)}, new byte[]{33});
               byte[] name = "DMRConnect".getBytes(CharsetHolder.DEFAULT);
               Intrinsics.checkNotNullExpressionValue(name, "getBytes(...)");
               byte[] login = ByteUtil.concat(header, name);
               long start = System.nanoTime();
               // Up to three login sends, each built by the shared sequence with code 0 and
               // followed by RewindClient.awaitPacket(socket, 2, 3000). The first non-null reply
               // ends the loop.
               for (int attempt = 0; attempt < 3; attempt++) {
                  byte[] loginPacket = sequence.build(0, login);
                  socket.send(new DatagramPacket(loginPacket, loginPacket.length, address, 54006));
                  reply = RewindClient.awaitPacket(socket, 2, 3000L);
                  if (reply != null) {
                     break;
                  }
               }
               // Measured from before the first send, so the waits of any retries are included.
               int elapsed = (int) ((System.nanoTime() - start) / 1000000L);
               // A reply shorter than 4 bytes is handled like no reply and yields NO_ANSWER with
               // elapsed 0.
               if (reply != null && reply.length >= 4) {
                  recorder.invoke(new ProbeEvent(ProbeStage.LOGIN, true, String.valueOf(elapsed)));
                  MessageDigest digest = MessageDigest.getInstance("SHA-256");
                  // The salt is the reply's first four bytes. The key is SHA-256 over the salt
                  // followed by the trimmed password, sent with sequence code 3.
                  byte[] salt = Arrays.copyOf(reply, 4);
                  Intrinsics.checkNotNullExpressionValue(salt, "copyOf(...)");
                  byte[] passwordBytes = StringsKt.trim(password).toString().getBytes(CharsetHolder.DEFAULT);
                  Intrinsics.checkNotNullExpressionValue(passwordBytes, "getBytes(...)");
                  byte[] hash = digest.digest(ByteUtil.concat(salt, passwordBytes));
                  Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                  byte[] authPacket = sequence.build(3, hash);
                  socket.send(new DatagramPacket(authPacket, authPacket.length, address, 54006));
                  // A null from awaitPacket(socket, 0, 5000) counts as a rejected password, and
                  // the log records only the trimmed password's length and the id.
                  if (RewindClient.awaitPacket(socket, 0, 5000L) == null) {
                     AppLog.INSTANCE.log("WZ",
                           "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 BM (Open Terminal): \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u0442, \u0434\u043b\u0438\u043d\u0430 "
                           + StringsKt.trim(password).toString().length() + ", id=" + id);
                     recorder.invoke(new ProbeEvent(ProbeStage.AUTH, false));
                     return new ProbeOutcome(result, ProbeFailure.PASSWORD, elapsed);
                  }
                  // On success AUTH and CONFIG are recorded together, because this branch sends no
                  // separate configuration.
                  recorder.invoke(new ProbeEvent(ProbeStage.AUTH, true));
                  recorder.invoke(new ProbeEvent(ProbeStage.CONFIG, true));
                  AppLog.INSTANCE.log("WZ",
                        "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 BM (Open Terminal): \u0432\u0445\u043e\u0434 \u043f\u0440\u0438\u043d\u044f\u0442, id="
                        + id);
                  // The close packet uses code 1 with an empty payload; a send failure is
                  // swallowed and the outcome stays NONE.
                  try {
                     byte[] closePacket = sequence.build(1, new byte[0]);
                     socket.send(new DatagramPacket(closePacket, closePacket.length, address, 54006));
                  } catch (Throwable e) {
                     ResultKt.createFailure(e);
                  }
                  return new ProbeOutcome(result, ProbeFailure.NONE, elapsed);
               }
               AppLog.INSTANCE.log("WZ",
                     "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 BM (Open Terminal): " + host
                     + ":54006 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b, id=" + id);
               recorder.invoke(new ProbeEvent(ProbeStage.LOGIN, false));
               return new ProbeOutcome(result, ProbeFailure.NO_ANSWER, 0);
            } finally {
               try {
                  socket.close();
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
            }
         }
         // Repeater exchange on config.port, with the ESSID-adjusted repeaterId in every request.
         DatagramSocket socket = new DatagramSocket();
         try {
            socket.setSoTimeout(3000);
            BooleanRef nak = new BooleanRef();
            ArrayList received = new ArrayList();
            long start = System.nanoTime();
            byte[] login = buildRequest(repeaterId, "RPTL");
            // Unlike the branch above there is no retry: a single datagram must answer RPTL within
            // the 3-second timeout.
            socket.send(new DatagramPacket(login, login.length, address, port));
            byte[] ack = receivePacket(socket);
            // Covers the login round trip only, and every later outcome reuses this value.
            int elapsed = (int) ((System.nanoTime() - start) / 1000000L);
            if (ack == null) {
               AppLog.INSTANCE.log("WZ",
                     "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430: " + host + ":" + port
                     + " \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u043d\u0430 RPTL id="
                     + repeaterId);
               ProbeEvent event = new ProbeEvent(ProbeStage.LOGIN, false);
               result.add(event);
               callback.invoke(event);
               return new ProbeOutcome(result, ProbeFailure.NO_ANSWER, 0);
            }
            // The first reply must start with RPTACK and be at least 10 bytes long, because the
            // salt is read from offset 6. A MSTNAK, any other prefix or a short reply gives
            // LOGIN_NAK, and up to six bytes are logged.
            if (matchesPrefix("MSTNAK", ack) || !matchesPrefix("RPTACK", ack) || ack.length < 10) {
               AppLog log = AppLog.INSTANCE;
               int shown = Math.min(6, ack.length);
               Charset charset = CharsetHolder.UTF_8;
               log.log("WZ",
                     "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430: " + host
                     + " \u043e\u0442\u043a\u0430\u0437\u0430\u043b \u0432\u043e \u0432\u0445\u043e\u0434\u0435 id="
                     + repeaterId + " (" + new String(ack, 0, shown, charset) + ")");
               ProbeEvent event = new ProbeEvent(ProbeStage.LOGIN, false, "nak");
               result.add(event);
               callback.invoke(event);
               return new ProbeOutcome(result, ProbeFailure.LOGIN_NAK, elapsed);
            }
            ProbeEvent loginEvent = new ProbeEvent(ProbeStage.LOGIN, true, String.valueOf(elapsed));
            result.add(loginEvent);
            callback.invoke(loginEvent);
            // From here each datagram gets 2 s, so each readResponses stage can take up to 8 s.
            socket.setSoTimeout(2000);
            // The salt is ack bytes 6 through 9. RPTK is sent as tag and id followed by SHA-256 of
            // the salt plus the password.
            byte[] salt = ByteUtil.copyOfRange(ack, 6, 10);
            byte[] keyHeader = buildRequest(repeaterId, "RPTK");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Unlike the other branch the password is not trimmed, so surrounding spaces become
            // part of the hash.
            byte[] passwordBytes = password.getBytes(CharsetHolder.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(passwordBytes, "getBytes(...)");
            byte[] hash = digest.digest(ByteUtil.concat(salt, passwordBytes));
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            byte[] keyPacket = ByteUtil.concat(keyHeader, hash);
            socket.send(new DatagramPacket(keyPacket, keyPacket.length, address, port));
            // A null result, whether from MSTNAK or from no RPTACK in four reads, fails AUTH as
            // PASSWORD. Any other datagrams read are collected in received.
            if (readResponses(nak, received, socket) == null) {
               AppLog.INSTANCE.log("WZ",
                     "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430: \u043f\u0430\u0440\u043e\u043b\u044c \u043e\u0442\u0432\u0435\u0440\u0433\u043d\u0443\u0442, \u0434\u043b\u0438\u043d\u0430 "
                     + password.length());
               ProbeEvent event = new ProbeEvent(ProbeStage.AUTH, false);
               result.add(event);
               callback.invoke(event);
               return new ProbeOutcome(result, ProbeFailure.PASSWORD, elapsed);
            }
            ProbeEvent authEvent = new ProbeEvent(ProbeStage.AUTH, true);
            result.add(authEvent);
            callback.invoke(authEvent);
            // The configuration packet is built by HomebrewSupport from repeaterId and the whole
            // config, and it is acknowledged the same way as RPTK.
            byte[] configPacket = HomebrewSupport.buildConfigPacket(repeaterId, config);
            socket.send(new DatagramPacket(configPacket, configPacket.length, address, port));
            // The log wording depends on nak.element. When received is non-empty, it comma-joins
            // tokens gathered by both readResponses calls, since the list is never cleared between
            // them.
            if (readResponses(nak, received, socket) == null) {
               AppLog.INSTANCE.log("WZ",
                     "\u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430: " + host
                     + " \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 ("
                     + (nak.element ? "MSTNAK" : "\u043d\u0435\u0442 RPTACK \u0437\u0430 8 \u0441") + (!received.isEmpty()
                     ? ", \u043f\u0440\u0438\u0448\u043b\u043e: " + ListUtils.joinToString(received, ",", null, null, null, 62) : empty)
                     + "), cs=" + config.cs + " id=" + repeaterId + " essid=" + essid + " freq=" + config.frequency + " cc=1");
               ProbeEvent event = new ProbeEvent(ProbeStage.CONFIG, false);
               result.add(event);
               callback.invoke(event);
               return new ProbeOutcome(result, ProbeFailure.CONFIG, elapsed);
            }
            ProbeEvent configEvent = new ProbeEvent(ProbeStage.CONFIG, true);
            result.add(configEvent);
            callback.invoke(configEvent);
            try {
               // The RPTCL close is best effort: a failed send is swallowed and the probe still
               // reports NONE.
               byte[] closePacket = buildRequest(repeaterId, "RPTCL");
               socket.send(new DatagramPacket(closePacket, closePacket.length, address, port));
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
            return new ProbeOutcome(result, ProbeFailure.NONE, elapsed);
         } finally {
            try {
               socket.close();
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException or NoSuchAlgorithmException pass out of
         // invokeSuspend unwrapped.
         throw rethrow(thrown);
      }
   }

   /** Rethrows a checked exception without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original object is thrown; the RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
