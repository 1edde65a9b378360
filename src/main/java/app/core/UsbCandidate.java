/*
 * A value object that pairs a UsbDevice with a display label and a known flag. Equality, hashing
 * and the string form cover all three fields, so two candidates are equal exactly when device,
 * label and flag all match.
 */
package app.core;

import android.hardware.usb.UsbDevice;

public final class UsbCandidate {
    public final boolean known;
    public final String label;
    public final UsbDevice device;

    public UsbCandidate(UsbDevice device, String label, boolean known) {
        this.device = device;
        this.label = label;
        this.known = known;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsbCandidate)) {
            return false;
        }
        UsbCandidate usbCandidate = (UsbCandidate) other;
        return Intrinsics.areEqual(this.device, usbCandidate.device) && Intrinsics.areEqual(this.label, usbCandidate.label) && this.known == usbCandidate.known;
    }

    @Override
    public final int hashCode() {
        // The device, label and known flag are all mixed into the hash, in line with equals, so
        // equal candidates hash alike.
        return Boolean.hashCode(this.known) + StateHelper.combineHash(this.device.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "Candidate(device=" + this.device + ", label=" + this.label + ", known=" + this.known + ")";
    }
}
