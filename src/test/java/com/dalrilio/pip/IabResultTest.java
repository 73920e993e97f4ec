/*
 * Checks IabResult against IabHelper's response table: only code 0 counts as success; a blank
 * message is replaced by the code's description, and any other message gets that description
 * appended.
 */
package com.dalrilio.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IabResultTest {

    @Test
    public void onlyZeroIsSuccess() {
        assertTrue(new IabResult(0, null).isSuccess());
        assertTrue(new IabResult(1, null).isFailure());
        assertFalse(new IabResult(-1, null).isSuccess());
    }

    @Test
    public void blankMessageIsReplacedAndOtherMessageKeepsTheDescription() {
        assertEquals("1:User Canceled", new IabResult(1, "  ").getMessage());
        // 99 lies outside the table, so its description falls back to "99:Unknown".
        assertEquals("failed (response: 99:Unknown)", new IabResult(99, "failed").getMessage());
    }
}
