/*
 * Describes one scheduled net entry and converts it to and from a structured format with
 * kotlinx.serialization. Decoding records each element it finds as a bit in a mask, and the
 * constructor gives every missing element a default. Encoding leaves out elements that still hold
 * those defaults, unless the format asks for defaults. Values pass through as read: time, date and
 * time zone stay strings and weekday a nullable Integer, with no parsing or checking here. Nets
 * holds lists of these entries.
 */
package ru.galsaza.dmr.directory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Il;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import app.core.xY;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/** Scheduled net entry. */
public final class AirApi$Net {
  public static final Companion Companion = new Companion();

  public final int netId;
  public final String title;
  public final int tgId;
  /**
   * Null when absent. This is the only field whose default is null, and it is encoded through a
   * nullable serializer.
   */
  public final Integer weekday;
  public final String time;
  /**
   * Defaults to the zone identifier Europe/Moscow rather than the empty string, so an entry with
   * no tz element is read as being in that zone.
   */
  public final String timeZone;
  public final String date;
  public final String about;
  public final String topic;

  /**
   * Bits follow descriptor order, from bit 0 for id through bit 8 (value 256) for topic. Example:
   * input holding only id, title and tg gives seen = 7. weekday then stays null, timeZone becomes
   * Europe/Moscow, and the other five strings become empty.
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
      // This literal must stay in step with the check in serialize, which compares against the
      // same string to decide whether tz may be left out.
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
    // Hash terms follow the field order that equals compares. A null weekday adds 0 before the
    // running value is multiplied by 31.
    int result = xY.a(Integer.hashCode(this.netId) * 31, 31, this.title);
    result = Il.b(this.tgId, result, 31);
    result = (result + (this.weekday == null ? 0 : this.weekday.hashCode())) * 31;
    result = xY.a(xY.a(xY.a(xY.a(result, 31, this.time), 31, this.timeZone), 31, this.date), 31, this.about);
    // topic, the last field, is added without a further multiply.
    return this.topic.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    // The strings and the boxed weekday go through Intrinsics.areEqual, which compares by equals.
    // So a weekday of 3 read from two inputs compares equal even when the Integer objects differ.
    if (this == other) return true;
    if (!(other instanceof AirApi$Net)) {
      return false;
    } else {
      AirApi$Net net = (AirApi$Net)other;
      if (this.netId != net.netId) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, net.title)) {
        return false;
      } else if (this.tgId != net.tgId) {
        return false;
      } else if (!Intrinsics.areEqual(this.weekday, net.weekday)) {
        return false;
      } else if (!Intrinsics.areEqual(this.time, net.time)) {
        return false;
      } else if (!Intrinsics.areEqual(this.timeZone, net.timeZone)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, net.date)) {
        return false;
      } else if (!Intrinsics.areEqual(this.about, net.about)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.topic, net.topic);
      }
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
      AirApi$Net.$serializer instance = new AirApi$Net.$serializer();
      INSTANCE = instance;
      // Nine elements, all optional. Their order here gives the indices 0 to 8 used by deserialize
      // and serialize, so the three must change together.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Net", INSTANCE, 9);
      // The wire keys are id, tg and tz for the fields netId, tgId and timeZone. The remaining
      // keys match their field names.
      descriptorBuilder.addElement("id", true);
      descriptorBuilder.addElement("title", true);
      descriptorBuilder.addElement("tg", true);
      descriptorBuilder.addElement("weekday", true);
      descriptorBuilder.addElement("time", true);
      descriptorBuilder.addElement("tz", true);
      descriptorBuilder.addElement("date", true);
      descriptorBuilder.addElement("about", true);
      descriptorBuilder.addElement("topic", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // One serializer per element in index order. Only weekday is wrapped with getNullable,
      // matching its Integer type.
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Net deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // These locals are placeholders. The constructor discards any whose bit stays clear.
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
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            netId = input.decodeIntElement(descriptor, 0);
            break;
          case 1:
            seen |= 2;
            title = input.decodeStringElement(descriptor, 1);
            break;
          case 2:
            seen |= 4;
            tgId = input.decodeIntElement(descriptor, 2);
            break;
          case 3:
            seen |= 8;
            // An explicit null in the input sets the bit but leaves weekday null. Once the object
            // is built, this cannot be told apart from an absent weekday.
            weekday = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, weekday);
            break;
          case 4:
            seen |= 16;
            time = input.decodeStringElement(descriptor, 4);
            break;
          case 5:
            seen |= 32;
            timeZone = input.decodeStringElement(descriptor, 5);
            break;
          case 6:
            seen |= 64;
            date = input.decodeStringElement(descriptor, 6);
            break;
          case 7:
            seen |= 128;
            about = input.decodeStringElement(descriptor, 7);
            break;
          case 8:
            seen |= 256;
            topic = input.decodeStringElement(descriptor, 8);
            break;
          default:
            // Any index outside 0 to 8 has no matching element and aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      return new AirApi$Net(seen, netId, title, tgId, weekday, time, timeZone, date, about, topic);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method. A value of another type fails the cast.
      serialize(encoder, (AirApi$Net)value);
    }

    public final void serialize(Encoder encoder, AirApi$Net value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.netId != 0) {
        output.encodeIntElement(descriptor, 0, value.netId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
        output.encodeStringElement(descriptor, 1, value.title);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.tgId != 0) {
        output.encodeIntElement(descriptor, 2, value.tgId);
      }
      // A null weekday is the default and is skipped. A weekday of 0 is not null, so it is
      // written.
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.weekday != null) {
        output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.weekday);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.time, "")) {
        output.encodeStringElement(descriptor, 4, value.time);
      }
      // By default, only a zone other than Europe/Moscow is written. An entry in that zone writes
      // no tz, and the constructor restores the zone on read.
      if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.timeZone, "Europe/Moscow")) {
        output.encodeStringElement(descriptor, 5, value.timeZone);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.date, "")) {
        output.encodeStringElement(descriptor, 6, value.date);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.about, "")) {
        output.encodeStringElement(descriptor, 7, value.about);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.topic, "")) {
        output.encodeStringElement(descriptor, 8, value.topic);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
