/*
 * Holds one talkgroup snapshot and converts it to and from a structured format with
 * kotlinx.serialization. The nested serializer reads elements by index and records each one it
 * sees as a bit in an int mask. It hands the mask to the constructor, which puts a default in
 * every field whose element was not seen. Encoding runs the other way and leaves out any element
 * still at that default, unless the output format asks for defaults. Station is both the type of
 * the live entry and the element type of the recent list, and Now carries lists of this type.
 */
package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Il;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import app.core.xY;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/** One talkgroup snapshot: live station, activity counters and recent stations. */
public final class AirApi$Group {
  public static final Companion Companion = new Companion();

  /**
   * Indexed by element position. Only slot 9, the list of recent stations, needs a prebuilt
   * serializer, so the other slots stay null. childSerializers, deserialize and serialize all read
   * slot 9 from here, so they share one list serializer.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(AirApi$Station.$serializer.INSTANCE)};

  public final int tgId;
  public final String name;
  public final String countryCode;
  public final AirApi$Station liveStation;
  public final int speakers;
  public final int txCount;
  public final int airCount;
  public final int air15Count;
  public final long lastUpdated;
  public final List recentStations;

  /**
   * Each bit of seen stands for one element in descriptor order, from bit 0 for tg up to bit 9 for
   * recent. A clear bit means the element was absent, and the matching argument is ignored in
   * favour of the default. Example: input with only tg and name gives seen = 1 | 2 = 3, so
   * countryCode becomes the empty string, liveStation null, the four counters and lastUpdated
   * zero, and recentStations the empty list.
   */
  public AirApi$Group(int seen, int tgId, String name, String countryCode, AirApi$Station liveStation, int speakers, int txCount, int airCount, int air15Count, long lastUpdated, List recentStations) {
    if ((seen & 1) == 0) {
      this.tgId = 0;
    } else {
      this.tgId = tgId;
    }

    if ((seen & 2) == 0) {
      this.name = "";
    } else {
      this.name = name;
    }

    if ((seen & 4) == 0) {
      this.countryCode = "";
    } else {
      this.countryCode = countryCode;
    }

    if ((seen & 8) == 0) {
      // liveStation is the only field whose default is null. hashCode maps it to 0, and serialize
      // writes it through the nullable encoder.
      this.liveStation = null;
    } else {
      this.liveStation = liveStation;
    }

    if ((seen & 16) == 0) {
      this.speakers = 0;
    } else {
      this.speakers = speakers;
    }

    if ((seen & 32) == 0) {
      this.txCount = 0;
    } else {
      this.txCount = txCount;
    }

    if ((seen & 64) == 0) {
      this.airCount = 0;
    } else {
      this.airCount = airCount;
    }

    if ((seen & 128) == 0) {
      this.air15Count = 0;
    } else {
      this.air15Count = air15Count;
    }

    if ((seen & 256) == 0) {
      this.lastUpdated = 0L;
    } else {
      this.lastUpdated = lastUpdated;
    }

    if ((seen & 512) == 0) {
      // An absent recent list becomes the shared empty list rather than null. serialize compares
      // against this same list to recognise the default.
      this.recentStations = EmptyList.INSTANCE;
    } else {
      this.recentStations = recentStations;
    }
  }

  @Override
  public final String toString() {
    // The labels follow the serial names (tg, cc, live, last, recent) rather than the Java field
    // names.
    return "Group(tg=" + this.tgId + ", name=" + this.name + ", cc=" + this.countryCode + ", live=" + this.liveStation + ", speakers=" + this.speakers + ", tx=" + this.txCount + ", air=" + this.airCount + ", air15=" + this.air15Count + ", last=" + this.lastUpdated + ", recent=" + this.recentStations + ")";
  }

  @Override
  public final int hashCode() {
    // Hash terms come in the same field order that equals compares, so two groups that are equal
    // field by field give the same hash.
    int result = xY.a(xY.a(Integer.hashCode(this.tgId) * 31, 31, this.name), 31, this.countryCode);
    // A null liveStation contributes 0, so two groups with no live station still hash alike. The
    // sum is then multiplied by 31 before the counters are mixed in.
    result = (result + (this.liveStation == null ? 0 : this.liveStation.hashCode())) * 31;
    result = Il.b(this.speakers, result, 31);
    result = Il.b(this.txCount, result, 31);
    result = Il.b(this.airCount, result, 31);
    result = Il.d(Il.b(this.air15Count, result, 31), 31, this.lastUpdated);
    // recentStations, the last field, is added without a further multiply.
    return this.recentStations.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    // All ten fields must match. The strings, liveStation and the list go through
    // Intrinsics.areEqual, which compares by equals and treats two nulls as equal.
    if (this == other) return true;
    if (!(other instanceof AirApi$Group)) {
      return false;
    } else {
      AirApi$Group group = (AirApi$Group)other;
      if (this.tgId != group.tgId) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, group.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.countryCode, group.countryCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.liveStation, group.liveStation)) {
        return false;
      } else if (this.speakers != group.speakers) {
        return false;
      } else if (this.txCount != group.txCount) {
        return false;
      } else if (this.airCount != group.airCount) {
        return false;
      } else if (this.air15Count != group.air15Count) {
        return false;
      } else if (this.lastUpdated != group.lastUpdated) {
        return false;
      } else {
        return Intrinsics.areEqual(this.recentStations, group.recentStations);
      }
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      // Returns the single serializer instance, which is what gets passed to a format to read or
      // write this type.
      return $serializer.INSTANCE;
    }
  }

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
      // INSTANCE is assigned before the descriptor is built because the descriptor constructor
      // takes it as an argument.
      AirApi$Group.$serializer instance = new AirApi$Group.$serializer();
      INSTANCE = instance;
      // The element count 10 and the order of the addElement calls below fix the indices 0 to 9.
      // deserialize switches on these indices and serialize writes them, so adding, removing or
      // reordering an element must change all three together. Every element is marked optional
      // (true), which is why a missing key is defaulted instead of rejected.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Group", INSTANCE, 10);
      // These strings are the keys on the wire, and they differ from the Java field names (tg for
      // tgId, cc for countryCode). Renaming a field therefore changes nothing in the format.
      descriptorBuilder.addElement("tg", true);
      descriptorBuilder.addElement("name", true);
      descriptorBuilder.addElement("cc", true);
      descriptorBuilder.addElement("live", true);
      descriptorBuilder.addElement("speakers", true);
      descriptorBuilder.addElement("tx", true);
      descriptorBuilder.addElement("air", true);
      descriptorBuilder.addElement("air15", true);
      descriptorBuilder.addElement("last", true);
      descriptorBuilder.addElement("recent", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // One entry per element in index order. liveStation is wrapped with getNullable so that a
      // null value can be read and written.
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AirApi$Station.$serializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, AirApi$Group.serializers[9]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Group deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AirApi$Group.serializers;
      // These locals are placeholders. The constructor replaces any whose bit stays clear, so a
      // placeholder never reaches the built object.
      String name = null;
      AirApi$Station liveStation = null;
      List recentStations = null;
      long lastUpdated = 0L;
      int airCount = 0;
      int air15Count = 0;
      String countryCode = null;
      int tgId = 0;
      int txCount = 0;
      int speakers = 0;
      boolean reading = true;
      int seen = 0;

      while(reading) {
        // Returns the index of the next element, in whatever order the input holds it, and -1 once
        // the structure has no more elements.
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            tgId = input.decodeIntElement(descriptor, 0);
            break;
          case 1:
            seen |= 2;
            name = input.decodeStringElement(descriptor, 1);
            break;
          case 2:
            seen |= 4;
            countryCode = input.decodeStringElement(descriptor, 2);
            break;
          case 3:
            seen |= 8;
            // Passes the station read so far as the previous value, so a repeated key hands the
            // earlier station to the station serializer.
            liveStation = (AirApi$Station)input.decodeNullableSerializableElement(descriptor, 3, (KSerializer)AirApi$Station.$serializer.INSTANCE, liveStation);
            break;
          case 4:
            seen |= 16;
            speakers = input.decodeIntElement(descriptor, 4);
            break;
          case 5:
            seen |= 32;
            txCount = input.decodeIntElement(descriptor, 5);
            break;
          case 6:
            seen |= 64;
            airCount = input.decodeIntElement(descriptor, 6);
            break;
          case 7:
            seen |= 128;
            air15Count = input.decodeIntElement(descriptor, 7);
            break;
          case 8:
            seen |= 256;
            lastUpdated = input.decodeLongElement(descriptor, 8);
            break;
          case 9:
            seen |= 512;
            // Reads the whole list with the shared list serializer, passing the list read so far
            // as the previous value for a repeated key.
            recentStations = (List)input.decodeSerializableElement(descriptor, 9, (KSerializer)serializers[9], recentStations);
            break;
          default:
            // Any index outside 0 to 9 has no matching element and aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      // endStructure is called before the object is built, so the decoder finishes the structure
      // first. The mask then decides, field by field, between the read value and the default.
      return new AirApi$Group(seen, tgId, name, countryCode, liveStation, speakers, txCount, airCount, air15Count, lastUpdated, recentStations);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method. A value of another type fails the cast with
      // ClassCastException.
      serialize(encoder, (AirApi$Group)value);
    }

    public final void serialize(Encoder encoder, AirApi$Group value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.tgId != 0) {
        output.encodeIntElement(descriptor, 0, value.tgId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
        output.encodeStringElement(descriptor, 1, value.name);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.countryCode, "")) {
        output.encodeStringElement(descriptor, 2, value.countryCode);
      }
      // A null liveStation is the default and is skipped. When the format requests defaults, it is
      // written through the nullable encoder as an explicit null.
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.liveStation != null) {
        output.encodeNullableSerializableElement(descriptor, 3, AirApi$Station.$serializer.INSTANCE, value.liveStation);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.speakers != 0) {
        output.encodeIntElement(descriptor, 4, value.speakers);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.txCount != 0) {
        output.encodeIntElement(descriptor, 5, value.txCount);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || value.airCount != 0) {
        output.encodeIntElement(descriptor, 6, value.airCount);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || value.air15Count != 0) {
        output.encodeIntElement(descriptor, 7, value.air15Count);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || value.lastUpdated != 0L) {
        output.encodeLongElement(descriptor, 8, value.lastUpdated);
      }
      // The check compares by list equality, so any empty list, not only the shared empty
      // instance, counts as the default and is skipped.
      if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.recentStations, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(descriptor, 9, AirApi$Group.serializers[9], value.recentStations);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
