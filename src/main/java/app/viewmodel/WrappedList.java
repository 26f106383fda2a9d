/*
 * Adds List operations to a wrapped collection view, casting the delegate to List after refresh().
 * Index-based inserts call updateMap when the view was empty, and index-based removal calls
 * removeIfEmpty, so the store's map follows size changes; set and the reads leave the map alone.
 */
package app.viewmodel;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
   public final MapBackedStore owner2;

   public final ListIterator listIterator() {
      this.refresh();
      return new WrappedListIterator(this);
   }

   public final ListIterator listIterator(int index) {
      this.refresh();
      return new WrappedListIterator(this, index);
   }

   public WrappedList(MapBackedStore owner, Object key, List list, WrappedCollection parent) {
      super(owner, key, list, parent);
      this.owner2 = owner;
   }

   public final void add(int index, Object element) {
      this.refresh();
      // list.add(index, ...) returns nothing and throws on a bad index, so reaching the check
      // below means one element went in.
      boolean wasEmpty = this.delegate.isEmpty();
      List list = (List)this.delegate;
      list.add(index, element);
      if(wasEmpty) {
         this.updateMap();
      }

   }

   public final boolean addAll(int index, Collection c) {
      if(c.isEmpty()) {
         return false;
      } else {
         int size = this.size();
         List list = (List)this.delegate;
         boolean changed = list.addAll(index, c);
         if(changed) {
            this.delegate.size();
            if(size == 0) {
               this.updateMap();
               return true;
            }
         }

         return changed;
      }
   }

   public final Object get(int index) {
      this.refresh();
      List list = (List)this.delegate;
      return list.get(index);
   }

   public final int indexOf(Object element) {
      this.refresh();
      List list = (List)this.delegate;
      return list.indexOf(element);
   }

   public final int lastIndexOf(Object element) {
      this.refresh();
      List list = (List)this.delegate;
      return list.lastIndexOf(element);
   }

   public final Object remove(int index) {
      this.refresh();
      List list = (List)this.delegate;
      Object removed = list.remove(index);
      // This runs after every removal, so removing the only element of a top-level list drops its
      // key from the map.
      this.removeIfEmpty();
      return removed;
   }

   public final Object set(int index, Object element) {
      this.refresh();
      List list = (List)this.delegate;
      return list.set(index, element);
   }

   public final List subList(int fromIndex, int toIndex) {
      this.refresh();
      List list = (List)this.delegate;
      List range = list.subList(fromIndex, toIndex);
      // The range view takes this view's parent as its ancestor, or this view when it is
      // top-level, and keeps the same key; it becomes a RandomAccessWrappedList only when the
      // delegate's sublist implements RandomAccess.
      WrappedCollection ancestor = this.parent;
      if(ancestor == null) {
         ancestor = this;
      }

      MapBackedStore store = this.owner2;
      boolean randomAccess = range instanceof RandomAccess;
      Object rangeKey = this.key;
      List result;
      if(randomAccess) {
         result = new RandomAccessWrappedList(store, rangeKey, range, ancestor);
      } else {
         result = new WrappedList(store, rangeKey, range, ancestor);
      }

      return result;
   }
}
