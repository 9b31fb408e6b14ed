/*
 * Names which four-bit half of a byte a nibble operation targets.
 */
package me.lornerio.nibblearray;

public enum Half {
    LOW,
    HIGH
}
