/*
 * Empty subclass of BaseIterator that adds no members or behaviour of its own.
 */
package app.files;

import app.viewmodel.BaseIterator;

public abstract class FileWalkBaseIterator extends BaseIterator {}
