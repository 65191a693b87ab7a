package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's random keyboard layout: the key coordinates, two bytes
 * each, x and y in turn.
 */
public class KeyboardRandom {

    private byte[] coordinate;

    public KeyboardRandom(byte[] coordinate) {
        this.coordinate = coordinate;
    }

    public byte[] getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(byte[] coordinate) {
        this.coordinate = coordinate;
    }
}
