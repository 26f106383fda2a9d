/*
 * Routes equality, hashing and printing of a MapLike through map views over the store's map. The
 * concrete object must also be a MapBackedStore, or entries() and asMap() fail their cast. Each
 * view is built on first request and then cached in its transient field.
 */
package app.viewmodel;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapping implements MapLike {
   public transient EntrySetView entriesCache;
   public transient ValueCollectionView asMapCache;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other == this) {
         equal = true;
      } else if (other instanceof MapLike) {
         MapLike mapLike = (MapLike) other;
         // A MapLike that is not an AbstractMapping fails this cast with ClassCastException;
         // otherwise equality is map equality of the two asMap() views.
         return this.asMap().equals(((AbstractMapping) mapLike).asMap());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.asMap().hashCode();
   }

   @Override
   public final String toString() {
      return ((ValueCollectionView) this.asMap()).backingMap.toString();
   }

   public final Set entries() {
      EntrySetView cached = this.entriesCache;
      if (cached == null) {
         MapBackedStore store = (MapBackedStore) this;
         return this.entriesCache = new EntrySetView(store, store.map);
      }

      return cached;
   }

   public final Map asMap() {
      ValueCollectionView cached = this.asMapCache;
      if (cached == null) {
         MapBackedStore store = (MapBackedStore) this;
         return this.asMapCache = new ValueCollectionView(store, store.map);
      }

      return cached;
   }
}
