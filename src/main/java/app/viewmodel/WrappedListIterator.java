/*
 * List iterator over a WrappedList that calls the inherited validate() and then forwards each step
 * to the delegate iterator, cast to ListIterator. add also restores the list's key in the store's
 * map when it inserts into an empty list.
 */
package app.viewmodel;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
   public final WrappedList owner;

   public WrappedListIterator(WrappedList list) {
      super(list);
      this.owner = list;
   }

   public WrappedListIterator(WrappedList list, int index) {
      // This constructor places the delegate iterator at index within the list's current delegate.
      super(list, (ListIterator) ((List) list.delegate).listIterator(index));
      this.owner = list;
   }

   public final void add(Object element) {
      WrappedList list = this.owner;
      // Emptiness is checked before the insert, so a first element put into an empty list restores
      // its key through updateMap.
      boolean wasEmpty = list.isEmpty();
      this.validate();
      ((ListIterator) this.delegateIterator).add(element);
      if(wasEmpty) {
         list.updateMap();
      }

   }

   public final boolean hasPrevious() {
      this.validate();
      return ((ListIterator) this.delegateIterator).hasPrevious();
   }

   public final int nextIndex() {
      this.validate();
      return ((ListIterator) this.delegateIterator).nextIndex();
   }

   public final Object previous() {
      this.validate();
      return ((ListIterator) this.delegateIterator).previous();
   }

   public final int previousIndex() {
      this.validate();
      return ((ListIterator) this.delegateIterator).previousIndex();
   }

   public final void set(Object element) {
      this.validate();
      ((ListIterator) this.delegateIterator).set(element);
   }
}
