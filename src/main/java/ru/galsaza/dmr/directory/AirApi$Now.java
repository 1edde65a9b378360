/*
 * Holds a bulk listing of groups on air, with an update stamp and a window value, and converts it
 * to and from a structured format with kotlinx.serialization. The serializer reads updated, window
 * and items by index and marks each one found in a mask. The constructor fills in defaults for the
 * rest, and encoding drops fields still equal to those defaults unless the format requests them.
 * Each list item goes through the Group serializer, which in turn calls the Station serializer, so
 * one call here reads or writes the whole nested tree.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
/** Bulk dump of the groups on air. */
public final class AirApi$Now {
  public static final Companion Companion = new Companion();

  /**
   * Only slot 2, the list of groups, needs a prebuilt serializer.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer(AirApi$Group.$serializer.INSTANCE)};

  public final long updated;
  public final int window;
  public final List items;

  /**
   * window defaults to 3600, not 0, when absent. Example: input with only items gives seen = 4, so
   * updated is 0 and window is 3600, even though the local window in deserialize was 0.
   */
  public AirApi$Now(int seen, long updated, int window, List items) {
    if ((seen & 1) == 0) {
      this.updated = 0L;
    } else {
      this.updated = updated;
    }

    if ((seen & 2) == 0) {
      // The literal 3600 also appears in serialize, and the two must agree. If this default became
      // 60 while serialize still compared with 3600, a real window of 3600 would be omitted and
      // read back as 60.
      this.window = 3600;
    } else {
      this.window = window;
    }

    if ((seen & 4) == 0) {
      this.items = EmptyList.INSTANCE;
    } else {
      this.items = items;
    }
  }

  @Override
  public final String toString() {
    return "Now(updated=" + this.updated + ", window=" + this.window + ", items=" + this.items + ")";
  }

  @Override
  public final int hashCode() {
    // Starts from the hash of updated times 31, mixes in window, then adds the hash of the list.
    // equals checks the same three fields.
    return this.items.hashCode() + Il.b(this.window, Long.hashCode(this.updated) * 31, 31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Now)) {
      return false;
    } else {
      AirApi$Now now = (AirApi$Now)other;
      if (this.updated != now.updated) {
        return false;
      } else if (this.window != now.window) {
        return false;
      } else {
        return Intrinsics.areEqual(this.items, now.items);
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
      AirApi$Now.$serializer instance = new AirApi$Now.$serializer();
      INSTANCE = instance;
      // Three optional elements, with indices 0 to 2 in the order they are added.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Now", INSTANCE, 3);
      descriptorBuilder.addElement("updated", true);
      descriptorBuilder.addElement("window", true);
      descriptorBuilder.addElement("items", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, AirApi$Now.serializers[2]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Now deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AirApi$Now.serializers;
      List items = null;
      // A placeholder. An absent window is replaced by 3600 in the constructor rather than left at
      // 0.
      int window = 0;
      int seen = 0;
      long updated = 0L;
      boolean reading = true;

      while(reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The value is read before its bit is set. If the read throws, no object is built, so
            // the mask is never used.
            updated = input.decodeLongElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            window = input.decodeIntElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            items = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)serializers[2], items);
            seen |= 4;
            break;
          default:
            // Any index outside 0 to 2 aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      return new AirApi$Now(seen, updated, window, items);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Now)value);
    }

    public final void serialize(Encoder encoder, AirApi$Now value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.updated != 0L) {
        output.encodeLongElement(descriptor, 0, value.updated);
      }
      // Compared with 3600, the constructor's default, so a window of 3600 is omitted and restored
      // on read.
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.window != 3600) {
        output.encodeIntElement(descriptor, 1, value.window);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(descriptor, 2, AirApi$Now.serializers[2], value.items);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
