/*
 * Holds a diagnostics report of five strings and a list of event strings, and converts it to and
 * from kotlinx.serialization formats. Callers build it with the five-argument constructor, which
 * fills in a fixed app version. The nested serializer writes all six elements in index order. When
 * reading, it accepts the elements in any order and records which ones arrived in a bit mask,
 * which the mask-taking constructor then checks. The descriptor maps the appVer field to the wire
 * name app_ver, and the shared serializers array supplies the list serializer for the events
 * element.
 */
package ru.galsaza.dmr.diag;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Intrinsics;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

/**
 * Serializable body of a diagnostics report.
 */
public final class DiagApi$Body {
   public static final Companion Companion = new Companion();
   /**
    * Indexed by element position, and only slot 5 is filled. The five string elements go through
    * the encoder's direct string calls, while events needs a list-of-strings serializer.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   public final String device;
   public final String appVer;
   public final String model;
   public final String os;
   public final String reason;
   public final List events;

   @Override
   public final String toString() {
      // Prints the wire name app_ver for appVer, matching the descriptor rather than the field
      // name.
      return "Body(device=" + this.device + ", app_ver=" + this.appVer + ", model=" + this.model + ", os=" + this.os + ", reason=" + this.reason + ", events=" + this.events + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the six field hashes with the usual multiply-by-31 scheme in declaration order,
      // so bodies that are equal per equals give equal hashes.
      int result = this.device.hashCode();
      result = result * 31 + this.appVer.hashCode();
      result = result * 31 + this.model.hashCode();
      result = result * 31 + this.os.hashCode();
      result = result * 31 + this.reason.hashCode();
      result = result * 31 + this.events.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiagApi$Body)) {
         return false;
      } else {
         DiagApi$Body body = (DiagApi$Body)other;
         // Compares the fields in declaration order and returns false at the first mismatch.
         if (!Intrinsics.areEqual(this.device, body.device)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appVer, body.appVer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, body.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.os, body.os)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, body.reason)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.events, body.events);
         }
      }
   }

   @Keep
   public static final class $serializer implements GeneratedSerializer {
      public static final DiagApi$Body.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         // Reads the same shared list serializer that serialize and deserialize use, so all three
         // agree on the type of element 5.
         KSerializer eventsSerializer = DiagApi$Body.serializers[5];
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, eventsSerializer};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed overload below; a value of another
         // type fails the cast.
         serialize(encoder, (DiagApi$Body)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Intrinsics.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final DiagApi$Body deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder c = decoder.beginStructure(desc);
         KSerializer[] childSerializers = DiagApi$Body.serializers;
         String device = null;
         String appVer = null;
         String model = null;
         String os = null;
         String reason = null;
         List events = null;
         boolean reading = true;
         // Bit i is set when element i is read. For example, a report lacking os ends with
         // 1|2|4|16|32 = 55, and the constructor rejects it because 55 & 63 is not 63.
         int seenMask = 0;

         while(reading) {
            // Elements may arrive in any order, and -1 signals that the structure has no more
            // elements.
            int it = c.decodeElementIndex(desc);
            switch(it) {
            case -1:
               reading = false;
               break;
            case 0:
               device = c.decodeStringElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               appVer = c.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               model = c.decodeStringElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               os = c.decodeStringElement(desc, 3);
               seenMask |= 8;
               break;
            case 4:
               reason = c.decodeStringElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               // The list read so far is passed back in, so a repeated events element is handed
               // its earlier value.
               events = (List)c.decodeSerializableElement(desc, 5, childSerializers[5], events);
               seenMask |= 32;
               break;
            default:
               // Any index outside 0 to 5 aborts decoding.
               throw new UnknownFieldException(it);
            }
         }

         // The structure is closed before the object is built, so the decoder finishes this nested
         // structure before the result returns.
         c.endStructure(desc);
         return new DiagApi$Body(seenMask, device, appVer, model, os, reason, events);
      }

      public final void serialize(Encoder encoder, DiagApi$Body value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder c = encoder.beginStructure(desc);
         // Writes the six elements in descriptor index order, and writes every one of them because
         // none is optional.
         c.encodeStringElement(desc, 0, value.device);
         c.encodeStringElement(desc, 1, value.appVer);
         c.encodeStringElement(desc, 2, value.model);
         c.encodeStringElement(desc, 3, value.os);
         c.encodeStringElement(desc, 4, value.reason);
         c.encodeSerializableElement(desc, 5, DiagApi$Body.serializers[5], value.events);
         c.endStructure(desc);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new DiagApi$Body.$serializer();
         $stable = 8;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.diag.DiagApi.Body", INSTANCE, 6);
         // The false flag marks each element as required, which is why decoding demands all six
         // bits.
         generatedDescriptor.addElement("device", false);
         // The wire name app_ver differs from the field name appVer, so the two must be kept in
         // step.
         generatedDescriptor.addElement("app_ver", false);
         generatedDescriptor.addElement("model", false);
         generatedDescriptor.addElement("os", false);
         generatedDescriptor.addElement("reason", false);
         generatedDescriptor.addElement("events", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }
   }

   public DiagApi$Body(int seen1, String device, String appVer, String model, String os, String reason, List events) {
      // All six fields are required when decoding.
      if (63 != (seen1 & 63)) {
         // Reports which of the 63 bits are missing, using the descriptor's element names.
         Intrinsics.throwMissingFieldException(seen1, 63, DiagApi$Body.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.device = device;
      this.appVer = appVer;
      this.model = model;
      this.os = os;
      this.reason = reason;
      this.events = events;
   }

   /**
    * Used when creating a report in the app. appVer is not a parameter and is always set to a
    * fixed version string.
    */
   public DiagApi$Body(String device, String model, String os, String reason, List events) {
      // Only device, os and reason are null-checked here.
      Intrinsics.checkNotNullParameter(device, "device");
      Intrinsics.checkNotNullParameter(os, "os");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.device = device;
      this.appVer = "2.2.6";
      this.model = model;
      this.os = os;
      this.reason = reason;
      this.events = events;
   }

   public static final class Companion {
      /**
       * Returns the single shared serializer instance, the same one whose descriptor the mask
       * constructor uses in its missing-field error.
       */
      public final KSerializer serializer() {
         return DiagApi$Body.$serializer.INSTANCE;
      }
   }
}
