/*
 * Labels bars by their position in TD setup runs. A forward scan marks complete nine-bar runs,
 * then a backward pass from the last bar may mark an unfinished run of six to eight. Both passes
 * write into bk, which starts as all zeros, and share the index variable; up runs are stored as
 * positive counts and down runs as negative counts.
 */
package com.callenia.android.gurukit.utils.ta

/**
 * TD序列（也称神奇九转，Td Sequential）是一种用于识别和判断股市趋势变化的技术指标。
 * 在日常的交易中，交易者可以通过TD序列来确定买入和卖出的时机。
 * 当收盘价连续9次与4根K线前相比保持上涨（或下跌）时，依次标记1..9（下跌为负数）；
 * 末尾尚未走完的序列在达到6..8次时也会被标记。
 */
fun TA.Companion.turn9(elements: List<Double>): List<Int> {
    val count = elements.size
    val bk = MutableList(count){
        0
    }
    var index = 4;
    // A start at index needs eight more bars, so with 13 closes only index 4 can start a setup.
    while (index < elements.size - 8) {/* scan from the number 1 bar*/
        if (elements[index] >= elements[index - 4]) {
            // Up setup
            var seqCount = 0;
            var next = index + 1;
            while (true) {
                seqCount++;
                next = index + 1;
                if (seqCount >= 9 || next >= elements.size) {
                    break;
                }
                if (!(elements[next] >= elements[next - 4])) {
                    break;
                }
                index = next;
            }
            if (seqCount == 9) {
                var i = 0;
                while (next - seqCount + i < next) {
                    // Once nine is reached, next is one past the ninth bar, so bars next-9..next-1
                    // get 1..9.
                    bk[next - seqCount + i] = i + 1;
                    i++;
                }
            }
            // After an early break, next is the failing bar and becomes the following start, so it
            // can open a setup in the other direction.
            index = next;
        } else if (elements[index] < elements[index - 4]) {
            // Down setup
            var seqCount = 0;
            var next = index + 1;
            while (true) {
                seqCount++;
                next = index + 1;
                if (seqCount >= 9 || next >= elements.size) {
                    break;
                }
                if (!(elements[next] < elements[next - 4])) {
                    break;
                }
                index = next;
            }
            if (seqCount == 9) {
                var i = 0;
                while (next - seqCount + i < next) {
                    bk[next - seqCount + i] = -(i + 1);
                    i++;
                }
            }
            index = next;
        } else {
            index++
        }
    }
    // The tail pass runs only when bar size-9 (at least 5) is still unlabeled; the size check
    // keeps that index in range.
    if (elements.size < 6 || bk[(elements.size - 9).coerceAtLeast(5)] != 0) {
        return bk;
    }
    // Unlike the forward scan, the tail needs a strict rise or fall, so an equal last close leaves
    // the tail unlabeled.
    if (elements[elements.size - 1] > elements[elements.size - 5]) {
        // 6,7,8
        var seqCount = 0;
        index = elements.size - 1;
        while (true) {
            seqCount++;
            val prev = index - 1;
            // Stopping at prev <= size-9 caps the backward count at 8, and prev <= 4 keeps prev-4
            // in range.
            if (prev <= 4 || prev <= elements.size - 9) {
                break;
            }
            if (!(elements[prev] > elements[prev - 4])) {
                break;
            }
            index = prev;
        }
        // If the final seven bars each close above the close four bars earlier, seqCount is 7 and
        // those bars get 1..7.
        if (seqCount in 6..8) {
            var i = 0;
            while (elements.size - seqCount + i < elements.size) {
                bk[elements.size - seqCount + i] = i + 1
                i++;
            }
        }
    } else if (elements[elements.size - 1] < elements[elements.size - 5]) {
        var seqCount = 0
        index = elements.size - 1;
        while (true) {
            seqCount++;
            val prev = index - 1;
            if (prev <= 4 || prev <= elements.size - 9) {
                break;
            }
            if (!(elements[prev] < elements[prev - 4])) {
                break;
            }
            index = prev;
        }
        if (seqCount in 6..8) {
            var i = 0;
            while (elements.size - seqCount + i < elements.size) {
                bk[elements.size - seqCount + i] = -(i + 1);
                i++;
            }
        }
    }
    return bk;
}
