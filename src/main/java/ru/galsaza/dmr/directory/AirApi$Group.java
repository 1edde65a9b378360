package ru.galsaza.dmr.directory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Ak0;
import app.core.DQ;
import app.core.FE;
import app.core.Gk0;
import app.core.Il;
import app.core.Ol;
import app.core.Qc;
import app.core.X20;
import app.core.XK;
import app.core.dJ;
import app.core.fv;
import app.core.og0;
import app.core.tJ;
import app.core.wz;
import app.core.xY;

/** One talkgroup snapshot: live station, activity counters and recent stations. */
public final class AirApi$Group {
  public static final Companion Companion = new Companion();

  /**
   * Only slot 9 needs a serializer here, a list of stations; the other nine slots are null because
   * their element types are handled in childSerializers.
   */
  public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new Qc(AirApi$Station.$serializer.INSTANCE)};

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
   * The seen bitmask has one bit per field in descriptor order, bit 0 for tg up to bit 9 for
   * recent. A clear bit means the field was absent and its default is used. For example, seen = 3
   * keeps tgId and name and defaults the other eight fields.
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
      // An absent recent list becomes the shared wz.a value. The serializer compares against that
      // same value, so a group that was decoded without the list is also written back without it.
      this.recentStations = wz.a;
    } else {
      this.recentStations = recentStations;
    }
  }

  @Override
  public final String toString() {
    return "Group(tg=" + this.tgId + ", name=" + this.name + ", cc=" + this.countryCode + ", live=" + this.liveStation + ", speakers=" + this.speakers + ", tx=" + this.txCount + ", air=" + this.airCount + ", air15=" + this.air15Count + ", last=" + this.lastUpdated + ", recent=" + this.recentStations + ")";
  }

  @Override
  public final int hashCode() {
    // Each field is folded into the hash as result * 31 + field, in the same order that equals
    // compares them. A null liveStation adds 0.
    int result = xY.a(xY.a(Integer.hashCode(this.tgId) * 31, 31, this.name), 31, this.countryCode);
    result = (result + (this.liveStation == null ? 0 : this.liveStation.hashCode())) * 31;
    result = Il.b(this.speakers, result, 31);
    result = Il.b(this.txCount, result, 31);
    result = Il.b(this.airCount, result, 31);
    result = Il.d(Il.b(this.air15Count, result, 31), 31, this.lastUpdated);
    return this.recentStations.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AirApi$Group)) {
      return false;
    } else {
      AirApi$Group group = (AirApi$Group)other;
      if (this.tgId != group.tgId) {
        return false;
      } else if (!tJ.f(this.name, group.name)) {
        return false;
      } else if (!tJ.f(this.countryCode, group.countryCode)) {
        return false;
      } else if (!tJ.f(this.liveStation, group.liveStation)) {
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
        return tJ.f(this.recentStations, group.recentStations);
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
      AirApi$Group.$serializer instance = new AirApi$Group.$serializer();
      INSTANCE = instance;
      // The element names and their order here must match the bit positions in the constructor and
      // the indexes used in deserialize and serialize. All ten are marked optional, so any of them
      // may be missing from the input.
      X20 descriptorBuilder = new X20("ru.galsaza.dmr.directory.AirApi.Group", INSTANCE, 10);
      descriptorBuilder.k("tg", true);
      descriptorBuilder.k("name", true);
      descriptorBuilder.k("cc", true);
      descriptorBuilder.k("live", true);
      descriptorBuilder.k("speakers", true);
      descriptorBuilder.k("tx", true);
      descriptorBuilder.k("air", true);
      descriptorBuilder.k("air15", true);
      descriptorBuilder.k("last", true);
      descriptorBuilder.k("recent", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Index 3 wraps the station serializer in og0.y because liveStation is the only field that
      // can be null.
      return new KSerializer[]{dJ.a, Gk0.a, Gk0.a, og0.y(AirApi$Station.$serializer.INSTANCE), dJ.a, dJ.a, dJ.a, dJ.a, DQ.a, AirApi$Group.serializers[9]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final AirApi$Group deserialize(Decoder decoder) {
      tJ.n(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      Ol input = decoder.a(descriptor);
      KSerializer[] serializers = AirApi$Group.serializers;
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

      // input.l returns the index of the next element found, or -1 when there are no more. An
      // unknown index throws XK.
      while(reading) {
        int index = input.l(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            seen |= 1;
            tgId = input.t(descriptor, 0);
            break;
          case 1:
            seen |= 2;
            name = input.f(descriptor, 1);
            break;
          case 2:
            seen |= 4;
            countryCode = input.f(descriptor, 2);
            break;
          case 3:
            seen |= 8;
            // The previous value of liveStation is passed in, so a key that appears twice is
            // decoded again with the earlier value as its starting point.
            liveStation = (AirApi$Station)input.p(descriptor, 3, (KSerializer)AirApi$Station.$serializer.INSTANCE, liveStation);
            break;
          case 4:
            seen |= 16;
            speakers = input.t(descriptor, 4);
            break;
          case 5:
            seen |= 32;
            txCount = input.t(descriptor, 5);
            break;
          case 6:
            seen |= 64;
            airCount = input.t(descriptor, 6);
            break;
          case 7:
            seen |= 128;
            air15Count = input.t(descriptor, 7);
            break;
          case 8:
            seen |= 256;
            lastUpdated = input.n(descriptor, 8);
            break;
          case 9:
            seen |= 512;
            recentStations = (List)input.r(descriptor, 9, (KSerializer)serializers[9], recentStations);
            break;
          default:
            throw new XK(index);
        }
      }

      // The structure has to be ended before the object is built. Missing fields are still
      // defaulted by the constructor through the seen mask.
      input.o(descriptor);
      return new AirApi$Group(seen, tgId, name, countryCode, liveStation, speakers, txCount, airCount, air15Count, lastUpdated, recentStations);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (AirApi$Group)value);
    }

    public final void serialize(Encoder encoder, AirApi$Group value) {
      tJ.n(encoder, "encoder");
      tJ.n(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      Ak0 output = encoder.a(descriptor);
      // defaults are skipped unless the format asks for them
      if (output.y(descriptor) || value.tgId != 0) {
        output.s(0, value.tgId, descriptor);
      }
      // The defaults checked here must stay equal to the ones the constructor uses, otherwise a
      // value would not survive a write and read unchanged.
      if (output.y(descriptor) || !tJ.f(value.name, "")) {
        output.w(descriptor, 1, value.name);
      }
      if (output.y(descriptor) || !tJ.f(value.countryCode, "")) {
        output.w(descriptor, 2, value.countryCode);
      }
      if (output.y(descriptor) || value.liveStation != null) {
        output.u(descriptor, 3, AirApi$Station.$serializer.INSTANCE, value.liveStation);
      }
      if (output.y(descriptor) || value.speakers != 0) {
        output.s(4, value.speakers, descriptor);
      }
      if (output.y(descriptor) || value.txCount != 0) {
        output.s(5, value.txCount, descriptor);
      }
      if (output.y(descriptor) || value.airCount != 0) {
        output.s(6, value.airCount, descriptor);
      }
      if (output.y(descriptor) || value.air15Count != 0) {
        output.s(7, value.air15Count, descriptor);
      }
      if (output.y(descriptor) || value.lastUpdated != 0L) {
        output.t(descriptor, 8, value.lastUpdated);
      }
      if (output.y(descriptor) || !tJ.f(value.recentStations, wz.a)) {
        output.v(descriptor, 9, AirApi$Group.serializers[9], value.recentStations);
      }
      output.x(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return tJ.f;
    }
  }
}
