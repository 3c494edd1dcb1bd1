/*
 * Pairs a size with a value; sorting orders instances by value alone, ascending.
 */
package com.jallevan.plugin;

class Clum implements Comparable {
    int size;
    int value;

    Clum(int size, int value) {
        this.size = size;
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        // Comparing against a non-Clum throws ClassCastException.
        Clum other = (Clum)o;
        return value - other.value;
    }
}
