/*
 * Checks which strings BankMeaFragment.isDemical accepts as a number: digits with at most one
 * decimal point that has digits on both sides, and a value above zero.
 */
package com.cybezo.gaugeland.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric because isDemical logs through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class BankMeaFragmentDemicalTest {

    @Test
    public void acceptsPositiveIntegersAndDecimalsOnly() {
        BankMeaFragment f = new BankMeaFragment();
        assertTrue(f.isDemical("12"));
        assertTrue(f.isDemical("1.5"));
        assertTrue(f.isDemical("0.25"));

        assertFalse(f.isDemical(".5"));
        assertFalse(f.isDemical("5."));
        assertFalse(f.isDemical("1.2.3"));
        // Zero is rejected in both forms, so the check asks for a positive value and not just the
        // digit pattern.
        assertFalse(f.isDemical("0"));
        assertFalse(f.isDemical("0.0"));
        assertFalse(f.isDemical("abc"));
        assertFalse(f.isDemical("12a"));
    }
}
