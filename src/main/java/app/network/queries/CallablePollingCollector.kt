/*
 * Keeps a table-change observer registered on the database's change tracker while it drains the
 * source channel. It re-runs the callable once per received element and sends each result to the
 * consumer.
 */
package app.network.queries

import app.flow.callback.ChannelDefaults
import java.util.concurrent.Callable

 class CallablePollingCollector(private val runner:TransactionDatabase,private val lock:TableChangeObserver,private val source:ChannelDefaults,private val callable:Callable<*>,private val consumer:ChannelDefaults) {

    // Each element received from the source re-runs the callable and forwards its result.
    suspend fun run(){
        runner.changeTracker.addObserver(lock)
        try{
            val iterator = source.iterator()
            while(iterator.hasNext()){
                iterator.next()

                val result = callable.call()
                consumer.send(result)
            }
        }finally{
            // Reached on normal end, exception or cancellation alike.
            runner.changeTracker.removeObserver(lock)
        }
    }

}
