/*
 * Wraps a list of scheduled net entries so the list travels as a single items element, using
 * kotlinx.serialization. The nested serializer decodes the list with the Net element serializer
 * and records in a one-bit mask whether items was present. The constructor puts the shared empty
 * list in place when it was not. Encoding leaves out an empty list unless the format asks for
 * defaults.
 */
package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
public final class AirApi$Nets {
  public static final Companion Companion = new Companion();

  /**
   * The single slot holds the list serializer for Net entries, shared by childSerializers,
   * deserialize and serialize.
   */
  public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(AirApi$Net.$serializer.INSTANCE)};

  public final List items;

  /**
   * Here the mask comes second, unlike in the sibling types. With bit 0 clear, items becomes the
   * shared empty list and the passed list is ignored, so a missing items key never leaves the
   * field null.
   */
  public AirApi$Nets(List items, int seen) {
    if ((seen & 1) == 0) {
      this.items = EmptyList.INSTANCE;
    } else {
      this.items = items;
    }

  }

  @Override
  public final String toString() {
    return "Nets(items=" + this.items + ")";
  }

  @Override
  public final int hashCode() {
    // Hash and equality depend only on the list. Two wrappers holding equal entries in the same
    // order are therefore equal.
    return this.items.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Nets)) {
      return false;
    } else {
      AirApi$Nets nets = (AirApi$Nets)other;
      return Intrinsics.areEqual(this.items, nets.items);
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
      AirApi$Nets.$serializer instance = new AirApi$Nets.$serializer();
      INSTANCE = instance;
      // A single optional element at index 0, so input without an items key is accepted.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Nets", INSTANCE, 1);
      descriptorBuilder.addElement("items", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{AirApi$Nets.serializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Nets deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AirApi$Nets.serializers;
      List items = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            // Passes the list read so far as the previous value for a repeated key.
            items = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0], items);
            break;
          default:
            // Any index other than 0 aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      // Arguments go list first, then mask, matching this class's constructor rather than the
      // mask-first order of the sibling types.
      return new AirApi$Nets(items, seen);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Nets)value);
    }

    public final void serialize(Encoder encoder, AirApi$Nets value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // an empty list is skipped unless the format asks for defaults
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(descriptor, 0, AirApi$Nets.serializers[0], value.items);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
