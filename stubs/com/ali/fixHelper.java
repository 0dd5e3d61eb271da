package com.ali;

/**
 * Stand-in for the packer's runtime, which registers method bodies by number.
 * Every method here has a Java body, so fixfunc has nothing to register.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
