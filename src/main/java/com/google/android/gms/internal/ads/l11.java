/*
 * Wraps a byte array as a value object: the constructor keeps a private copy, equals and hashCode
 * compare contents, toString renders the bytes through ByteStrings, and compareTo gives a total
 * order over instances.
 */
package com.google.android.gms.internal.ads;

import app.notification.ByteStrings;

import java.util.Arrays;

public final class l11 implements Comparable {
    public final byte[] s;

    public l11(byte[] bytes) {
        // Copying means later writes to the caller's array cannot change this key; a null argument
        // throws NullPointerException.
        this.s = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof l11)) {
            return false;
        }
        return Arrays.equals(this.s, ((l11) obj).s);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.s);
    }

    @Override
    public final String toString() {
        return ByteStrings.toText(this.s);
    }

    // Shorter arrays sort first; equal lengths compare byte by byte.
    @Override
    public final int compareTo(Object obj) {
        l11 other = (l11) obj;
        byte[] own = this.s;
        int length = own.length;
        byte[] otherBytes = other.s;
        if (length != otherBytes.length) {
            return own.length - otherBytes.length;
        }
        int i = 0;
        while (true) {
            byte[] current = this.s;
            if (i >= current.length) {
                return 0;
            }
            // Bytes compare as signed Java values, so 0x80 (-128) sorts before 0x01; for {5}
            // versus {3, 1} the length check already returns 1 - 2 = -1.
            if (current[i] != other.s[i]) {
                return current[i] - other.s[i];
            }
            i++;
        }
    }
}
