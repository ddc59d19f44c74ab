/*
 * Wraps text so its direction holds when placed in a surrounding context of fixed direction, kept
 * in isRtl. unicodeWrap estimates the text's direction with a first-strong heuristic, adds a
 * left-to-right or right-to-left mark before and after the text where its start or end would
 * otherwise run into the context, and encloses text whose direction differs from the context in an
 * embedding pair. getEntryDirection and getExitDirection scan the text forwards and backwards with
 * BidiTextScanner, tracking embedding and override levels, to find the direction at each end.
 */
package app.text;

import textdirection.TextDirectionHeuristicImpl;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Shared instances for a left-to-right and a right-to-left context.
     */
    public static final BidiFormatter DEFAULT_LTR;
    public static final BidiFormatter DEFAULT_RTL;
    public static final String LRM_MARK;
    public static final String RLM_MARK;
    /**
     * Direction of the surrounding context the text is wrapped for.
     */
    public final boolean isRtl;

    static {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // U+200E left-to-right mark, and on the next line U+200F right-to-left mark: zero-width
        // chars that set direction at the edges of the wrapped text.
        LRM_MARK = Character.toString((char) 8206);
        RLM_MARK = Character.toString((char) 8207);
        DEFAULT_LTR = new BidiFormatter(false);
        DEFAULT_RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean z) {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.LTR;
        this.isRtl = z;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the start of the text has no strong direction.
    public static int getEntryDirection(CharSequence charSequence) {
        BidiTextScanner bidiTextScanner = new BidiTextScanner(charSequence);
        // Scans forward from the first char.
        bidiTextScanner.pos = 0;
        // Level of the first non-neutral char found; while it is 0 the loop keeps going.
        int firstNonEmptyLevel = 0;
        // Direction of the last embedding or override opened (-1 left-to-right, 1 right-to-left),
        // reset to 0 by a pop.
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (bidiTextScanner.pos < bidiTextScanner.length && firstNonEmptyLevel == 0) {
            byte directionality;
            CharSequence charSequence2 = bidiTextScanner.text;
            char cCharAt = charSequence2.charAt(bidiTextScanner.pos);
            bidiTextScanner.ch = cCharAt;
            // A high surrogate is decoded with its pair as one code point, and the position moves
            // past both chars.
            if (Character.isHighSurrogate(cCharAt)) {
                int iCodePointAt = Character.codePointAt(charSequence2, bidiTextScanner.pos);
                int i3 = bidiTextScanner.pos;
                bidiTextScanner.pos = Character.charCount(iCodePointAt) + i3;
                directionality = Character.getDirectionality(iCodePointAt);
            } else {
                bidiTextScanner.pos++;
                char c2 = bidiTextScanner.ch;
                // Chars below 1792 take their directionality from the scanner's table instead of
                // Character.getDirectionality.
                if (c2 < 1792) {
                    directionality = BidiTextScanner.DIR_TYPE_CACHE[c2];
                } else {
                    directionality = Character.getDirectionality(c2);
                }
            }
            // Directionality 0 is a left-to-right letter; outside any embedding it decides the
            // answer at once, inside one it ends the scan.
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality == 1 || directionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality != 9) {
                switch (directionality) {
                    // 14 and 15 open a left-to-right embedding or override.
                    case 14:
                    case 15:
                        embeddingLevel++;
                        embeddingDirection = -1;
                        break;
                    // 16 and 17 open a right-to-left embedding or override.
                    case 16:
                    case 17:
                        embeddingLevel++;
                        embeddingDirection = 1;
                        break;
                    // 18 pops the innermost embedding.
                    case 18:
                        embeddingLevel--;
                        embeddingDirection = 0;
                        break;
                    default:
                        firstNonEmptyLevel = embeddingLevel;
                        break;
                }
            }
        }
        // No non-neutral char inside an embedding and no strong char at top level was found.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // If the last level change opened an embedding, its direction is the answer: RLE then 'a'
        // returns 1, though 'a' is left-to-right.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Walk back to find the embedding that opened the first strong character
        while (bidiTextScanner.pos > 0) {
            // Going back, a pop raises the level and an opener at the recorded level gives the
            // answer: for LRE RLE PDF 'x', the PDF lifts the level to 2, RLE drops it to 1, and
            // LRE at level 1 returns -1.
            switch (bidiTextScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        // Reached the start without finding the opener.
        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the end of the text has no strong direction.
    public static int getExitDirection(CharSequence charSequence) {
        BidiTextScanner bidiTextScanner = new BidiTextScanner(charSequence);
        // Scans backward from the end.
        bidiTextScanner.pos = bidiTextScanner.length;
        int embeddingLevel = 0;
        // Level of the last non-neutral char found going back; set once, then kept.
        int lastNonEmptyLevel = 0;
        while (bidiTextScanner.pos > 0) {
            byte bPreviousDirectionality = bidiTextScanner.previousDirectionality();
            // A left-to-right letter outside any embedding decides the answer at once; inside one
            // it only records its level.
            if (bPreviousDirectionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (bPreviousDirectionality == 1 || bPreviousDirectionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (bPreviousDirectionality != 9) {
                switch (bPreviousDirectionality) {
                    // Going back, an opener at the recorded level means the text ends inside it:
                    // for RLE 'a' PDF, the PDF lifts the level to 1, 'a' records 1, and RLE
                    // returns 1.
                    case 14:
                    case 15:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    // Going back, a pop enters an embedding, so the level goes up.
                    case 18:
                        embeddingLevel++;
                        break;
                    // Other neutrals only record a level, which at level 0 records nothing.
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = embeddingLevel;
                        }
                        break;
                }
            }
        }
        // Nothing before the start decided the direction.
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        // The text's own direction is estimated with the FIRST_STRONG_LTR heuristic.
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // Null input gives null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        boolean zIsRtl = textDirectionHeuristicImpl.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean zIsRtl2 = (zIsRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        boolean z = this.isRtl;
        String str = RLM_MARK;
        String str2 = LRM_MARK;
        // Leading mark: in a left-to-right context an LRM goes first when the text is judged
        // right-to-left or starts right-to-left; in a right-to-left context an RLM goes first when
        // the text is judged left-to-right or starts left-to-right; otherwise nothing is added.
        spannableStringBuilder.append((z || !(zIsRtl2 || getEntryDirection(charSequence) == 1)) ? (!z || (zIsRtl2 && getEntryDirection(charSequence) != -1)) ? "" : str : str2);
        // Text whose estimated direction differs from the context is opened with RLE (8235) or LRE
        // (8234) and closed with PDF (8236); right-to-left text in a left-to-right formatter
        // becomes RLE, the text, then PDF.
        if (zIsRtl != z) {
            spannableStringBuilder.append(zIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean zIsRtl3 = (zIsRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        String mark = "";
        // Trailing mark follows the same rule as the leading one but checks the exit direction
        // instead of the entry direction.
        if (!z && (zIsRtl3 || getExitDirection(charSequence) == 1)) {
            mark = str2;
        } else if (z && (!zIsRtl3 || getExitDirection(charSequence) == -1)) {
            mark = str;
        }
        spannableStringBuilder.append((CharSequence) mark);
        return spannableStringBuilder;
    }
}
