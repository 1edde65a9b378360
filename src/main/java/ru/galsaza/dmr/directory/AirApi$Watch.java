/*
 * Carries a device string and a list of integer ids as a request body, converted with
 * kotlinx.serialization. Unlike the other types, both elements are required. The descriptor marks
 * neither as optional, and the mask constructor rejects a mask that lacks either bit. serialize
 * always writes both elements, with no default check. The two-argument constructor takes the
 * values directly, without a mask.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Watchlist request. */
public final class AirApi$Watch {
  public static final Companion Companion = new Companion();

  /**
   * Slot 1 holds the list serializer for the integer ids. Slot 0 stays null because device uses
   * the plain string serializer.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, new ArrayListSerializer(IntSerializer.INSTANCE)};

  public final String device;
  public final List ids;

  /**
   * Both fields are required, unlike in the other types, so the mask must have both bits set (3).
   * Otherwise throwMissingFieldException reports the missing fields and throws. The throw null after it is never
   * reached, and it is there only so the compiler sees this path end.
   */
  public AirApi$Watch(int seen, String device, List ids) {
    // both fields are required
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.device = device;
    this.ids = ids;
  }

  /**
   * Sets both fields as passed, with no mask and no checks.
   */
  public AirApi$Watch(String device, List ids) {
    this.device = device;
    this.ids = ids;
  }

  @Override
  public final String toString() {
    return "Watch(device=" + this.device + ", ids=" + this.ids + ")";
  }

  @Override
  public final int hashCode() {
    // The hash of device times 31, plus the hash of the ids list. equals compares the same two
    // fields.
    return this.device.hashCode() * 31 + this.ids.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Watch)) {
      return false;
    } else {
      AirApi$Watch watch = (AirApi$Watch)other;
      if (!Intrinsics.areEqual(this.device, watch.device)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.ids, watch.ids);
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
      AirApi$Watch.$serializer instance = new AirApi$Watch.$serializer();
      INSTANCE = instance;
      // Both elements are added with false, so neither is optional. Example: input with only
      // device gives seen = 1, and since 3 != 1, the mask constructor throws the missing-field
      // exception.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.AirApi.Watch", INSTANCE, 2);
      descriptorBuilder.addElement("device", false);
      descriptorBuilder.addElement("ids", false);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, AirApi$Watch.serializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Watch deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AirApi$Watch.serializers;
      String device = null;
      List ids = null;
      int seen = 0;
      boolean reading = true;

      while(reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            device = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            // Reads the ids with the integer list serializer and passes the list read so far as
            // the previous value for a repeated key.
            ids = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1], ids);
            seen |= 2;
            break;
          default:
            // Any index other than 0 or 1 aborts decoding.
            throw new UnknownFieldException(index);
        }
      }

      input.endStructure(descriptor);
      // Goes through the mask constructor, so the required-field check runs on every decode.
      return new AirApi$Watch(seen, device, ids);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Watch)value);
    }

    public final void serialize(Encoder encoder, AirApi$Watch value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are written unconditionally, with no shouldEncodeElementDefault check,
      // because neither has a default to omit.
      output.encodeStringElement(descriptor, 0, value.device);
      output.encodeSerializableElement(descriptor, 1, AirApi$Watch.serializers[1], value.ids);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
