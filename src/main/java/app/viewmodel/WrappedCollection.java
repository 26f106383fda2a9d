/*
 * Presents the collection stored under one key of a MapBackedStore's map as a live view. Every
 * read first runs refresh() and then goes to the delegate. Writes keep the map in step: filling an
 * empty view puts the top-level delegate back into the map, and emptying it drops the key. Nested
 * views reach the map only through their chain of parents.
 */
package app.viewmodel;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {
   public final Object key;
   public final MapBackedStore owner;
   public final WrappedCollection parent;
   /**
    * Not final because refresh() may swap an empty top-level delegate for the collection now
    * stored in the map.
    */
   public Collection delegate;
   /**
    * Snapshot of the parent's delegate taken at construction, or null for a top-level view;
    * refresh() compares it by identity.
    */
   public final Collection parentDelegate;

   public WrappedCollection(MapBackedStore owner, Object key, Collection delegate, WrappedCollection parent) {
      this.owner = owner;
      this.key = key;
      this.delegate = delegate;
      this.parent = parent;
      Collection parentCollection;
      if(parent == null) {
         parentCollection = null;
      } else {
         parentCollection = parent.delegate;
      }

      this.parentDelegate = parentCollection;
   }

   // Puts the top-level collection back into the owner's map.
   final void updateMap() {
      WrappedCollection ancestor = this.parent;
      if(ancestor != null) {
         ancestor.updateMap();
      } else {
         this.owner.map.put(this.key, this.delegate);
      }
   }

   public final boolean add(Object element) {
      this.refresh();
      // Emptiness is read before adding because an empty top-level collection may have been
      // removed from the map; adding x to an empty view for key k puts k back, mapped to the
      // delegate.
      boolean wasEmpty = this.delegate.isEmpty();
      boolean changed = this.delegate.add(element);
      if(changed) {
         if(wasEmpty) {
            this.updateMap();
            return true;
         }
      }

      return changed;
   }

   public final boolean addAll(Collection c) {
      if(c.isEmpty()) {
         return false;
      } else {
         // size() also runs refresh(), and a size of 0 before a successful addAll triggers
         // updateMap, just as add does.
         int size = this.size();
         boolean changed = this.delegate.addAll(c);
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

   // Drops the key from the owner's map once the top-level collection is empty.
   final void removeIfEmpty() {
      WrappedCollection ancestor = this.parent;
      if(ancestor != null) {
         ancestor.removeIfEmpty();
      } else if(this.delegate.isEmpty()) {
         this.owner.map.remove(this.key);
      }

   }

   public final void clear() {
      // An empty view returns at once; otherwise clearing empties the delegate, so removeIfEmpty
      // can drop the key once the top-level delegate is empty.
      if(this.size() == 0) {
         return;
      }

      this.delegate.clear();
      this.removeIfEmpty();
   }

   public final boolean contains(Object o) {
      this.refresh();
      return this.delegate.contains(o);
   }

   public final boolean containsAll(Collection c) {
      this.refresh();
      return this.delegate.containsAll(c);
   }

   public final boolean equals(Object other) {
      boolean same = true;
      // Identity short-circuits; otherwise the delegate's equals decides, so the view can equal a
      // plain collection with the same contents.
      if(other == this) {
         return same;
      } else {
         this.refresh();
         return this.delegate.equals(other);
      }
   }

   public final int hashCode() {
      this.refresh();
      return this.delegate.hashCode();
   }

   public final Iterator iterator() {
      this.refresh();
      return new WrappedIterator(this);
   }

   public final boolean remove(Object element) {
      this.refresh();
      boolean changed = this.delegate.remove(element);
      if(changed) {
         this.removeIfEmpty();
      }

      return changed;
   }

   public final boolean removeAll(Collection c) {
      if(c.isEmpty()) {
         return false;
      } else {
         // The call runs refresh() before the delegate is changed.
         this.size();
         boolean changed = this.delegate.removeAll(c);
         if(changed) {
            this.delegate.size();
            this.removeIfEmpty();
         }

         return changed;
      }
   }

   public final boolean retainAll(Collection c) {
      // getClass() throws NullPointerException for a null argument before anything is changed.
      c.getClass();
      this.size();
      boolean changed = this.delegate.retainAll(c);
      if(changed) {
         this.delegate.size();
         this.removeIfEmpty();
      }

      return changed;
   }

   public final int size() {
      this.refresh();
      return this.delegate.size();
   }

   public final String toString() {
      this.refresh();
      return this.delegate.toString();
   }

   // Checks that the parent view is unchanged, or re-reads an emptied top-level collection from the owner's map.
   final void refresh() {
      WrappedCollection ancestor = this.parent;
      if(ancestor != null) {
         ancestor.refresh();
         // If a refresh higher up replaced the ancestor's delegate, this view still points into
         // the old one, so it throws.
         if(ancestor.delegate != this.parentDelegate) {
            throw new ConcurrentModificationException();
         }
      } else if(this.delegate.isEmpty()) {
         Collection stored = (Collection)this.owner.map.get(this.key);
         if(stored != null) {
            this.delegate = stored;
         }
      }

   }
}
