/*
 * Creates cached thread pools whose threads are named from grpc-default-executor-%d, and shuts a
 * given pool down on close.
 */
package app.graphql;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.ImageHandler;
import grpc.SharedResource;
import grpc.ThreadFactories;

public final class GrpcExecutorFactory implements ImageHandler, SharedResource {
  public int kind;

  public GrpcExecutorFactory()
  {
    this.kind = 27;
  }

  public GrpcExecutorFactory(int kind)
  {
    this.kind = kind;
  }

  public GrpcExecutorFactory(Object ignored)
  {
    this();
  }

  @Override
  public final void close(Object instance) {
    ((ExecutorService) instance).shutdown();
  }

  @Override
  public final Object create() {
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
  }

  @Override
  public final String toString() {
    // Only kind 29 gets this fixed name; the no-argument constructors set 27, so they fall back to
    // Object's toString.
    switch(kind) {
    case 29: return "grpc-default-executor";
    }
    return super.toString();
  }
}
