/*
 * Describes a directory user with an id and seven string fields, converts it through
 * kotlinx.serialization with every element optional, and derives a flag emoji from the two-letter
 * cc. deserialize sets one mask bit per element, values 1 to 128 for indices 0 to 7, and the
 * nine-argument constructor replaces each unset field with 0 or an empty string. serialize skips a
 * field only when defaults are not requested and the field equals that default. A second,
 * eight-argument constructor assigns values directly without a mask. prefix and flag both return
 * flagEmoji, which yields an empty string unless cc is exactly two letters.
 */
package ru.galsaza.dmr.directory;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashHelper;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class DirApi$User {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String callsign;
    public final String name;
    public final String surname;
    public final String city;
    public final String state;
    public final String country;
    public final String cc;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            // addElement order sets indices 0 to 7 as id, callsign, name, surname, city, state,
            // country and cc, which the switch, the serialize branches, childSerializers and the
            // mask bits all follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.DirApi.User", $serializer.INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("callsign", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("surname", true);
            pluginGeneratedSerialDescriptor.addElement("city", true);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("cc", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One int serializer for id, then seven string serializers, index for index with the
            // descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DirApi$User deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            int id = 0;
            String callsign = null;
            String name = null;
            String surname = null;
            String city = null;
            String state = null;
            String country = null;
            String cc = null;
            while (reading) {
                // -1 ends the object; each case ORs in 1 shifted left by its index, so index 5
                // gives 32, and an index above 7 throws UnknownFieldException instead of being
                // ignored.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mask |= 1;
                        id = beginStructure.decodeIntElement(desc, 0);
                        break;
                    case 1:
                        mask |= 2;
                        callsign = beginStructure.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        mask |= 4;
                        name = beginStructure.decodeStringElement(desc, 2);
                        break;
                    case 3:
                        mask |= 8;
                        surname = beginStructure.decodeStringElement(desc, 3);
                        break;
                    case 4:
                        mask |= 16;
                        city = beginStructure.decodeStringElement(desc, 4);
                        break;
                    case 5:
                        mask |= 32;
                        state = beginStructure.decodeStringElement(desc, 5);
                        break;
                    case 6:
                        mask |= 64;
                        country = beginStructure.decodeStringElement(desc, 6);
                        break;
                    case 7:
                        mask |= 128;
                        cc = beginStructure.decodeStringElement(desc, 7);
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // Example: input carrying only id and cc gives mask 1 + 128 = 129, so the six null
            // locals are discarded and those fields become empty strings.
            return new DirApi$User(mask, id, callsign, name, surname, city, state, country, cc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DirApi$User) o);
        }

        public final void serialize(Encoder encoder, DirApi$User value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Each check mirrors the constructor default for that index, so an omitted element
            // decodes back unchanged; a default changed in one place but not the other would no
            // longer round-trip.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
                beginStructure.encodeIntElement(desc, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.callsign, "")) {
                beginStructure.encodeStringElement(desc, 1, value.callsign);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.name, "")) {
                beginStructure.encodeStringElement(desc, 2, value.name);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.surname, "")) {
                beginStructure.encodeStringElement(desc, 3, value.surname);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.city, "")) {
                beginStructure.encodeStringElement(desc, 4, value.city);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.state, "")) {
                beginStructure.encodeStringElement(desc, 5, value.state);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.country, "")) {
                beginStructure.encodeStringElement(desc, 6, value.country);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.cc, "")) {
                beginStructure.encodeStringElement(desc, 7, value.cc);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<DirApi$User> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of the mask marks a decoded field; missing fields get their defaults.
    public DirApi$User(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        // Bits are tested in index order; mask 0 gives an all-default user with id 0 whatever the
        // other arguments hold.
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.callsign = "";
        } else {
            this.callsign = str;
        }
        if ((i & 4) == 0) {
            this.name = "";
        } else {
            this.name = str2;
        }
        if ((i & 8) == 0) {
            this.surname = "";
        } else {
            this.surname = str3;
        }
        if ((i & 16) == 0) {
            this.city = "";
        } else {
            this.city = str4;
        }
        if ((i & 32) == 0) {
            this.state = "";
        } else {
            this.state = str5;
        }
        if ((i & 64) == 0) {
            this.country = "";
        } else {
            this.country = str6;
        }
        if ((i & 128) == 0) {
            this.cc = "";
        } else {
            this.cc = str7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirApi$User)) {
            return false;
        }
        DirApi$User user = (DirApi$User) obj;
        // Compares all eight fields, so users with the same id but different text are not equal.
        return this.id == user.id && Intrinsics.areEqual(this.callsign, user.callsign) && Intrinsics.areEqual(this.name, user.name) && Intrinsics.areEqual(this.surname, user.surname) && Intrinsics.areEqual(this.city, user.city) && Intrinsics.areEqual(this.state, user.state) && Intrinsics.areEqual(this.country, user.country) && Intrinsics.areEqual(this.cc, user.cc);
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Chains HashHelper.combine with factor 31 over id, callsign, name, surname, city, state
        // and country, starting from the id hash times 31, then adds the cc hash, covering the
        // same eight fields as equals.
        return this.cc.hashCode() + HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Integer.hashCode(this.id) * 31, 31, this.callsign), 31, this.name), 31, this.surname), 31, this.city), 31, this.state), 31, this.country);
    }

    @Override
    public final String toString() {
        return "User(id=" + this.id + ", callsign=" + this.callsign + ", name=" + this.name + ", surname=" + this.surname + ", city=" + this.city + ", state=" + this.state + ", country=" + this.country + ", cc=" + this.cc + ")";
    }

    /** The flag put before a callsign in the journal and on the directory card. */
    public final String prefix() {
        // Delegates to flagEmoji, so an unusable cc gives an empty prefix.
        return flagEmoji();
    }

    public final String flag() {
        // Returns the same result as prefix; both only forward to flagEmoji.
        return flagEmoji();
    }

    /**
     * Returns an empty string for any cc whose length is not 2 or that holds a non-letter;
     * otherwise maps each upper-cased letter to one regional indicator and joins the two without a
     * separator.
     */
    public final String flagEmoji() {
        // The length check runs first, so "R" or "RUS" return an empty string before any letter is
        // examined.
        if (this.cc.length() != 2) {
            return "";
        }
        String str = this.cc;
        for (int i = 0; i < str.length(); i++) {
            // Character.isLetter also accepts letters outside A to Z, which pass this check and
            // are shifted below like any other letter.
            if (!Character.isLetter(str.charAt(i))) {
                return "";
            }
        }
        // Locale.ROOT keeps upper-casing independent of the device locale, so 'i' always becomes
        // 'I' and not a dotted capital as under a Turkish locale.
        String upperCase = this.cc.toUpperCase(Locale.ROOT);
        ArrayList symbols = new ArrayList(upperCase.length());
        int index = 0;
        while (index < upperCase.length()) {
            // Shift each letter into the regional indicator symbol range.
            char[] chars = Character.toChars(upperCase.charAt(index) + 127397);
            // Example: 'R' is 82, plus 127397 gives 127479 (U+1F1F7), a supplementary code point
            // that toChars returns as two UTF-16 chars, so each symbol string has length 2.
            symbols.add(new String(chars));
            index++;
        }
        // Empty separator, prefix and postfix with limit -1 means no truncation, so cc "ru" yields
        // a four-char string of two regional indicators.
        return CollectionsKt.joinToString(symbols, "", "", "", -1, "...", null);
    }

    /**
     * Assigns all eight fields as given, with no defaults, so a null string here stays null,
     * unlike with the mask constructor.
     */
    public DirApi$User(int id, String callsign, String name, String surname, String city, String state, String country, String cc) {
        this.id = id;
        this.callsign = callsign;
        this.name = name;
        this.surname = surname;
        this.city = city;
        this.state = state;
        this.country = country;
        this.cc = cc;
    }
}
