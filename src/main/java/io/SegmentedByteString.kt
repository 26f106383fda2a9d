/*
 * Holds one immutable byte sequence spread over several arrays, each contributing a slice, without
 * joining them. The superclass gets an empty array, so content comes from segments and directory;
 * a slice's length is its end offset minus the previous end. For example, directory [3, 7, 2, 0]
 * means bytes 2 to 4 of the first array followed by bytes 0 to 3 of the second, for a size of 7.
 * Lookup, comparison, hashing, digest and write walk the slices in place, while the text and
 * lowercase conversions first copy into a contiguous array.
 */
package io

import app.util2.ByteUtils
import common.SegmentLocator
import java.nio.charset.Charset
import java.security.MessageDigest

// directory holds each segment's cumulative end offset, followed by each segment's start position
class SegmentedByteString(
    @JvmField @Transient val segments: Array<ByteArray>,
    @JvmField @Transient val directory: IntArray,
) : ByteString(ByteString.EMPTY.data) {
    
    /**
     * With directory [3, 7, 2, 0], the first segment's bytes 2 to 4 land at result 0 to 2, and the
     * second segment's bytes 0 to 3 land at 3 to 6.
     */
    override fun toByteArray(): ByteArray = ByteArray(size()).also { result ->
        var resultPos = 0
        var segmentOffset = 0
        segments.forEachIndexed { s, _ ->
            val pos = directory[segments.size + s]
            val limit = directory[s]
            segments[s].copyInto(
                destination = result,
                destinationOffset = resultPos,
                startIndex = pos,
                endIndex = pos + (limit - segmentOffset),
            )
            resultPos += limit - segmentOffset
            segmentOffset = limit
        }
    }
    
    override fun internalArray(): ByteArray = toByteArray()
    
    override fun getByte(index: Int): Byte {
        ByteUtils.checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        // After the index is checked against size(), the segment SegmentLocator returns gives the
        // logical start (the previous end, or 0) and the array start; with [3, 7, 2, 0], index 5
        // reads segments[1][2].
        val segment: Int = SegmentLocator.find(this, index)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][index - segmentOffset + segmentPos]
    }
    
    /**
     * The last cumulative end offset is the total length.
     */
    override fun size(): Int = directory[segments.size - 1]
    
    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        // Out-of-range offsets or counts give false rather than an exception.
        if (offset < 0 ||
            offset > size() - byteCount ||
            otherOffset < 0 ||
            otherOffset > other.size - byteCount
        ) {
            return false
        }
        
        var segmentIndex: Int = SegmentLocator.find(this, offset)
        var position: Int = offset
        var otherPosition: Int = otherOffset
        val oldByteLimit = position + byteCount
        while (position < oldByteLimit) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            
            // The compared run is clamped to the end of the current segment. With offset 2 and
            // byteCount 3 on [3, 7, 2, 0], one byte is compared from segments[0][4], then two
            // bytes from segments[1][0].
            val byteLimit = oldByteLimit.coerceAtMost(segmentOffset + segmentSize)
            if (!ByteUtils.arrayRangeEquals(
                    segments[segmentIndex],
                    position - segmentOffset + segmentPos,
                    other,
                    otherPosition,
                    byteLimit - position,
                )
            ) {
                return false
            }
            otherPosition += byteLimit - position
            position = byteLimit
            segmentIndex++
        }
        return true
    }
    
    override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
        // A prefix longer than this string cannot match; the other string's bounds are left to its
        // own rangeEquals.
        if (size() - byteCount < 0) {
            return false
        }
        
        var segmentIndex: Int = SegmentLocator.find(this, 0)
        var position: Int = 0
        var otherOffset = 0
        val limit = position + byteCount
        while (position < limit) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            
            val byteLimit = limit.coerceAtMost(segmentOffset + segmentSize)
            // The comparison is turned around so that other checks each slice of this string,
            // which works for any ByteString.
            if (!other.rangeEquals(
                    offset = otherOffset,
                    other = segments[segmentIndex],
                    otherOffset = segmentPos + (position - segmentOffset),
                    byteCount = byteLimit - position,
                )
            ) {
                return false
            }
            otherOffset += byteLimit - position
            position = byteLimit
            segmentIndex++
        }
        return true
    }
    
    override fun hashCode(): Int {
        // The hash is cached in hash, and 0 means it has not been computed, so a sequence whose
        // hash is 0 is recomputed on every call.
        val result = hash
        if (result != 0) return result
        
        var newHashCode = 1
        var segmentOffset = 0
        for (s in segments.indices) {
            val pos = directory[segments.size + s]
            val limit = directory[s]
            for (i in pos until (pos + (limit - segmentOffset))) {
                // Bytes are folded as 31 * h + b in logical order, slice by slice, with no copy.
                newHashCode = 31 * newHashCode + segments[s][i]
            }
            segmentOffset = limit
        }
        hash = newHashCode
        return newHashCode
    }
    
    override fun utf8(): String = ByteString(toByteArray()).utf8()
    
    override fun string(charset: Charset): String = String(ByteString(toByteArray()).data, charset)
    
    override fun base64(): String = ByteString(toByteArray()).base64()
    
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        
        segments.forEachIndexed { s, _ ->
            val byteSize = (directory[s] - if (s == 0) 0 else directory[s - 1])
            // Each slice is fed to the digest from its start position, with its length taken as
            // the difference of consecutive end offsets.
            digest.update(segments[s], directory[segments.size + s], byteSize)
        }
        
        return ByteString(digest.digest())
    }
    
    override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()
    
    override fun write(buffer: Buffer, byteCount: Int) {
        var s: Int = SegmentLocator.find(this, 0)
        var bytesWritten = 0
        while (bytesWritten < byteCount) {
            val offset = if (s == 0) 0 else directory[s - 1]
            val limit = directory[s]
            val pos = directory[segments.size + s]
            
            // This reduces to min(limit, byteCount) minus the bytes already written, so the last
            // segment is cut short. With byteCount 5 on [3, 7, 2, 0], 3 bytes come from the first
            // segment and 2 from the second.
            val bytesToWrite = (limit - offset + offset).coerceAtMost(byteCount) - bytesWritten
            val start = bytesWritten - offset + pos
            // share = true lets the buffer reference the segment arrays instead of copying them.
            val segment = Segment(segments[s], start, start + bytesToWrite, share = true)
            // An empty buffer gets the segment as a one-element circular list; otherwise it is
            // pushed onto the tail, head.prev.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            bytesWritten += bytesToWrite
            
            s++
        }
        // The buffer size is raised once, by the full count, after all segments are linked.
        buffer.size += byteCount.toLong()
    }
    
    override fun toString(): String = ByteString(toByteArray()).toString()
    
    /**
     * Two byte strings are equal when their sizes match and every byte compares equal, whatever
     * their segment layout.
     */
    override fun equals(other: Any?) = if (other === this) {
        true
    } else if (other is ByteString &&
            other.size() == size() &&
            rangeEquals(other, size())
    ) {
        true
    } else {
        false
    }
}
