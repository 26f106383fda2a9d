/*
 * Kotlin AbstractIterator tied to a FileTreeWalk, keeping its pending entries in a public
 * ArrayDeque; each computeNext call checks the head of that deque with ReceiptChecks and then
 * moves the iterator state to Done.
 */
package app.files;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptChecks;

import java.util.ArrayDeque;

import kotlin.collections.AbstractIterator;
import kotlin.io.FileTreeWalk;

import app.collections.WalkState;

/**
 * File walk iterator.
 */
public final class FileWalkIterator extends AbstractIterator {

    /**
     * The state holder.
     */
    public final ArrayDeque stack;

    public FileWalkIterator(FileTreeWalk walk) {
        stack = new ArrayDeque();

        throw null;
    }

    @Override
    public void computeNext() {
        // peek reads the head without removing it and gives null when the deque is empty, so check
        // may receive null.
        Object v = stack.peek();

        ReceiptChecks.check(v);

        state = WalkState.Done;
    }
}
