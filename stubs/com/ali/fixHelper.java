package com.ali;

/**
 * Stand-in for the packer's runtime, which registered native method bodies by number.
 * The methods now have Java bodies, so there is nothing left to register.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
