/*
 * Checks that translateHTMLEscapeSequences keeps text with no whole escape sequence as it is, and
 * that translateIllegalCharacters turns ? into &#63;, which decoding turns back into ?.
 */
package com.velvedex.common.htmlutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlUtilsTest {
    @Test
    public void ampersandOutsideASequenceIsKept() {
        assertEquals("R&D &amp", HtmlUtils.translateHTMLEscapeSequences("R&D &amp"));
    }

    @Test
    public void sequenceNameWithoutAmpersandIsKept() {
        assertEquals("salt; pepper", HtmlUtils.translateHTMLEscapeSequences("salt; pepper"));
    }

    @Test
    public void questionMarkRoundTrips() {
        String encoded = HtmlUtils.translateIllegalCharacters("why?1");
        assertEquals("why&#63;1", encoded);
        assertEquals("why?1", HtmlUtils.translateHTMLEscapeSequences(encoded));
    }
}
