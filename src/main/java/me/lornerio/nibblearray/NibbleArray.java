/*
 * Packs two 4-bit values per byte: each index picks a byte whose LOW nibble is bits 0-3 and HIGH
 * nibble bits 4-7, so size n holds 2n nibbles, while the whole-byte accessors bypass the split.
 */
package me.lornerio.nibblearray;

/**
 * Nibble-Array.
 */
public class NibbleArray {

    private byte[] array;
    public NibbleArray(int size) {
        this.array = new byte[size];
    }
    public NibbleArray(byte[] array) {
        // Keeps the given array itself, so later writes through either reference are seen by both.
        this.array = array;
    }

    public byte get(int index, Half half) throws ArrayIndexOutOfBoundsException {
        if (half == Half.LOW) return (byte) (this.array[index] & 0x0F);
        // Masking before the shift yields 0-15 even for negative bytes, so 0xAB gives 10.
        return (byte) ((this.array[index] & 0xF0) >> 4);
    }

    public byte get(int index) throws ArrayIndexOutOfBoundsException {
        return this.array[index];
    }

    public void set(int index, Half half, int value) throws ArrayIndexOutOfBoundsException {
        if (half == Half.LOW) {
            // Stores only the value's low 4 bits and keeps the other nibble, so 18 stores as 2.
            this.array[index] = (byte) ((this.array[index] & 0xF0) | (value & 0x0F));
        } else {
            this.array[index] = (byte) ((this.array[index] & 0x0F) | ((value & 0x0F) << 4));
        }
    }

    public void set(int index, int value) throws ArrayIndexOutOfBoundsException {
        this.array[index] = (byte) value;
    }
    public byte[] array() {
        return this.array;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NibbleArray [");
        for (int i = 0; i < this.array.length; i++) {
            builder.append(this.get(i)).append("(").append(this.get(i, Half.LOW)).append("L, ").append(this.get(i, Half.HIGH)).append("H)");
            if (i < this.array.length - 1) builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }
}
