package ru.galsaza.dmr.directory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.FE;
import app.core.Gk0;
import app.core.Il;
import app.core.Ol;
import app.core.X20;
import app.core.XK;
import app.core.dJ;
import app.core.fv;
import app.core.og0;
import app.core.tJ;
import app.core.xY;

/** Scheduled net entry. */
public final class AirApi$Net {
  public static final Companion Companion = new Companion();

  public final int netId;
  public final String title;
  public final int tgId;
  public final Integer weekday;
  public final String time;
  public final String timeZone;
  public final String date;
  public final String about;
  public final String topic;

  /**
   * Bits follow descriptor order, from bit 0 for id to bit 8 for topic. Every absent field gets
   * its default value.
   */
  public AirApi$Net(int seen, int netId, String title, int tgId, Integer weekday, String time, String timeZone, String date, String about, String topic) {
    if ((seen & 1) == 0) {
      this.netId = 0;
    } else {
      this.netId = netId;
    }

    if ((seen & 2) == 0) {
      this.title = "";
    } else {
      this.title = title;
    }

    if ((seen & 4) == 0) {
      this.tgId = 0;
    } else {
      this.tgId = tgId;
    }

    if ((seen & 8) == 0) {
      // weekday is the only nullable field. Absent and explicit null both give null here.
      this.weekday = null;
    } else {
      this.weekday = weekday;
    }

    if ((seen & 16) == 0) {
      this.time = "";
    } else {
      this.time = time;
    }

    if ((seen & 32) == 0) {
      // An absent time zone is not left blank. It defaults to Europe/Moscow, and serialize leaves
      // that value out unless the format asks for defaults.
      this.timeZone = "Europe/Moscow";
    } else {
      this.timeZone = timeZone;
    }

    if ((seen & 64) == 0) {
      this.date = "";
    } else {
      this.date = date;
    }

    if ((seen & 128) == 0) {
      this.about = "";
    } else {
      this.about = about;
    }

    if ((seen & 256) == 0) {
      this.topic = "";
    } else {
      this.topic = topic;
    }
  }

  @Override
  public final String toString() {
    return "Net(id=" + this.netId + ", title=" + this.title + ", tg=" + this.tgId + ", weekday=" + this.weekday + ", time=" + this.time + ", tz=" + this.timeZone + ", date=" + this.date + ", about=" + this.about + ", topic=" + this.topic + ")";
  }

  @Override
  public final int hashCode() {
    int result = xY.a(Integer.hashCode(this.netId) * 31, 31, this.title);
    result = Il.b(this.tgId, result, 31);
    // A null weekday adds 0 before the multiply by 31, so the hash stays defined.
    result = (result + (this.weekday == null ? 0 : this.weekday.hashCode())) * 31;
    result = xY.a(xY.a(xY.a(xY.a(result, 31, this.time), 31, this.timeZone), 31, this.date), 31, this.about);
    return this.topic.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Net)) {
      return false;
    } else {
      AirApi$Net net = (AirApi$Net)other;
      if (this.netId != net.netId) {
        return false;
      } else if (!tJ.f(this.title, net.title)) {
        return false;
      } else if (this.tgId != net.tgId) {
        return false;
      } else if (!tJ.f(this.weekday, net.weekday)) {
        return false;
      } else if (!tJ.f(this.time, net.time)) {
        return false;
      } else if (!tJ.f(this.timeZone, net.timeZone)) {
        return false;
      } else if (!tJ.f(this.date, net.date)) {
        return false;
      } else if (!tJ.f(this.about, net.about)) {
        return false;
      } else {
        return tJ.f(this.topic, net.topic);
      }
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @fv
  public static final class $serializer implements FE {
    public static final $serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
      AirApi$Net.$serializer instance = new AirApi$Net.$serializer();
      INSTANCE = instance;
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Net", INSTANCE, 9);
      descriptorBuilder.k("id", true);
      descriptorBuilder.k("title", true);
      descriptorBuilder.k("tg", true);
      descriptorBuilder.k("weekday", true);
      descriptorBuilder.k("time", true);
      descriptorBuilder.k("tz", true);
      descriptorBuilder.k("date", true);
      descriptorBuilder.k("about", true);
      descriptorBuilder.k("topic", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Index 3 is a nullable int serializer for weekday. The other fields are plain ints and
      // strings.
      return new KSerializer[]{dJ.a, Gk0.a, dJ.a, og0.y(dJ.a), Gk0.a, Gk0.a, Gk0.a, Gk0.a, Gk0.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Net deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      int seen = 0;
      String title = null;
      String date = null;
      String timeZone = null;
      String topic = null;
      String about = null;
      Integer weekday = null;
      int netId = 0;
      String time = null;
      int tgId = 0;
      boolean reading = true;

      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            netId = input.t(descriptor, 0);
            break;
          case 1:
            seen |= 2;
            title = input.f(descriptor, 1);
            break;
          case 2:
            seen |= 4;
            tgId = input.t(descriptor, 2);
            break;
          case 3:
            seen |= 8;
            // Decoded as a nullable element, so a JSON null is accepted for weekday.
            weekday = (Integer)input.p(descriptor, 3, dJ.a, weekday);
            break;
          case 4:
            seen |= 16;
            time = input.f(descriptor, 4);
            break;
          case 5:
            seen |= 32;
            timeZone = input.f(descriptor, 5);
            break;
          case 6:
            seen |= 64;
            date = input.f(descriptor, 6);
            break;
          case 7:
            seen |= 128;
            about = input.f(descriptor, 7);
            break;
          case 8:
            seen |= 256;
            topic = input.f(descriptor, 8);
            break;
          default:
            throw new XK(index);
        }
      }

      input.o(descriptor);
      return new AirApi$Net(seen, netId, title, tgId, weekday, time, timeZone, date, about, topic);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Net)value);
    }

    public final void serialize(Encoder encoder, AirApi$Net value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.y(descriptor) || value.netId != 0) {
        output.s(0, value.netId, descriptor);
      }
      if (output.y(descriptor) || !tJ.f(value.title, "")) {
        output.w(descriptor, 1, value.title);
      }
      if (output.y(descriptor) || value.tgId != 0) {
        output.s(2, value.tgId, descriptor);
      }
      if (output.y(descriptor) || value.weekday != null) {
        output.u(descriptor, 3, dJ.a, value.weekday);
      }
      if (output.y(descriptor) || !tJ.f(value.time, "")) {
        output.w(descriptor, 4, value.time);
      }
      // The comparison is against Europe/Moscow and not an empty string, so that it matches the
      // constructor default.
      if (output.y(descriptor) || !tJ.f(value.timeZone, "Europe/Moscow")) {
        output.w(descriptor, 5, value.timeZone);
      }
      if (output.y(descriptor) || !tJ.f(value.date, "")) {
        output.w(descriptor, 6, value.date);
      }
      if (output.y(descriptor) || !tJ.f(value.about, "")) {
        output.w(descriptor, 7, value.about);
      }
      if (output.y(descriptor) || !tJ.f(value.topic, "")) {
        output.w(descriptor, 8, value.topic);
      }
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
