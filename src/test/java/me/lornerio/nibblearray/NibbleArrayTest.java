/*
 * Unit tests for NibbleArray that pin down what callers rely on. A new array reads zero, and a
 * wrapped byte array is shared with the caller in both directions. Nibbles are read correctly from
 * negative bytes, and nibble writes keep only four bits. Whole bytes are read and written,
 * toString has a fixed format, and out-of-range indexes throw.
 */
package me.lornerio.nibblearray;

import static org.junit.Assert.*;

import org.junit.Test;

public class NibbleArrayTest {

    @Test
    public void newArrayStartsAtZeroAndKeepsWrittenNibbles() {
        NibbleArray nibbles = new NibbleArray(2);
        assertEquals(0, nibbles.get(1, Half.LOW));
        assertEquals(0, nibbles.get(1, Half.HIGH));
        nibbles.set(1, Half.HIGH, 9);
        assertEquals(9, nibbles.get(1, Half.HIGH));
    }

    @Test
    public void wrappedArrayIsSharedBothWays() {
        byte[] bytes = new byte[1];
        NibbleArray nibbles = new NibbleArray(bytes);
        // The high nibble is still zero, so the whole byte equals 3.
        nibbles.set(0, Half.LOW, 3);
        assertEquals(3, bytes[0]);
        // 0x50 written straight into the array must show up as high nibble 5.
        bytes[0] = 0x50;
        assertEquals(5, nibbles.get(0, Half.HIGH));
        assertSame(bytes, nibbles.array());
    }

    @Test
    public void readsNibblesOfSignedByte() {
        // 0xAB is -85 as a signed byte, so its nibbles (11 low, 10 high) must come out without
        // sign bits.
        NibbleArray nibbles = new NibbleArray(new byte[] {(byte) 0xAB});
        assertEquals(11, nibbles.get(0, Half.LOW));
        assertEquals(10, nibbles.get(0, Half.HIGH));
    }

    @Test
    public void writesOnlyLowBitsOfValueIntoOneNibble() {
        NibbleArray nibbles = new NibbleArray(new byte[] {(byte) 0xAB});
        // Only the F of 0x1F lands in the low nibble, and the high A stays, giving 0xAF. Then only
        // the 3 of 0x13 replaces A, giving 0x3F.
        nibbles.set(0, Half.LOW, 0x1F);
        assertEquals((byte) 0xAF, nibbles.get(0));
        nibbles.set(0, Half.HIGH, 0x13);
        assertEquals((byte) 0x3F, nibbles.get(0));
    }

    @Test
    public void readsAndWritesWholeByte() {
        NibbleArray nibbles = new NibbleArray(1);
        nibbles.set(0, 0xAB);
        assertEquals((byte) 0xAB, nibbles.get(0));
    }

    @Test
    public void describesBytesAndNibbles() {
        NibbleArray nibbles = new NibbleArray(new byte[] {(byte) 0xAB, 5});
        // Each byte prints as its signed value, then its low and high nibbles.
        assertEquals("NibbleArray [-85(11L, 10H), 5(5L, 0H)]", nibbles.toString());
    }

    @Test
    public void wrongIndexThrowsFromEveryGetAndSet() {
        NibbleArray nibbles = new NibbleArray(2);
        Class<ArrayIndexOutOfBoundsException> wrong = ArrayIndexOutOfBoundsException.class;
        // -1 and 2 lie just outside a two-byte array on either side.
        for (int index : new int[] {-1, 2}) {
            assertThrows(wrong, () -> nibbles.get(index));
            assertThrows(wrong, () -> nibbles.get(index, Half.LOW));
            assertThrows(wrong, () -> nibbles.get(index, Half.HIGH));
            assertThrows(wrong, () -> nibbles.set(index, 1));
            assertThrows(wrong, () -> nibbles.set(index, Half.LOW, 1));
            assertThrows(wrong, () -> nibbles.set(index, Half.HIGH, 1));
        }
    }
}
