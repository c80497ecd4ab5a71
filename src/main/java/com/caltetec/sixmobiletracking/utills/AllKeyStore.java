package com.caltetec.sixmobiletracking.utills;

/** Values shared between screens. */
public class AllKeyStore {

    /** Which content ActivityToFragment shows ("Bank" or "Audio"); written before it starts. */
    public static String fragment_name;
}
