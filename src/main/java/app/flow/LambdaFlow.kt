package app.flow

import app.model2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** A flow of the one result that the lambda gives, run on the dispatcher it is collected on. */
class LambdaFlow(private val lambda: suspend () -> Result) {

    fun collectOn(dispatcher: CoroutineDispatcher): Flow<Result> = flow { emit(lambda()) }.flowOn(dispatcher)
}
