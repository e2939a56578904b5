package com.gallery;

/** How the gallery grid picks. */
public class PickConfig {
    /** A tap on a photo picks it at once. */
    public static final int MODE_SINGLE_PICK = 1;
}
