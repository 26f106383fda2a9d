/*
 * Static helpers shared across the app: loading and ranking service providers, building and
 * awaiting Play services Tasks, a fast subscription path for Reactive Streams sources that are
 * Callable, data-binding style setters for text, images, colours and visibility on Android views,
 * reflection helpers for generic types, and size estimates for a value tree. The Task helpers
 * build on each other: whenAllTasks goes through whenAll, which uses forResult for empty input,
 * and awaitTaskResult hands completed tasks to getTaskResult. getCollectionElementType combines
 * getRawType, findGenericSupertype and the Gson type resolver. estimateTreeSize recurses into
 * itself and into estimateNodeSize. The helpers keep no state of their own and work only on their
 * arguments.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TintTypedArray as IncludedLayouts
import app.parking.DateFormatter
import assertions.Assertions
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CardType
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter
import com.squareup.picasso.Picasso
import com.google.android.gms.common.internal.Preconditions as ArrayUtils
import comparators.PriorityComparator
import androidx.core.content.ContextCompat as ColorCompat
import androidx.appcompat.content.res.AppCompatResources as DrawableResolver
import exceptions.WrappedRemoteException
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function as Mapper
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils
import java.util.Objects as NullChecks
import dagger.MembersInjector
import nodes.BooleanValue
import nodes.ImmutableTree
import nodes.LeafTree
import nodes.NullValue
import nodes.NumberValue
import nodes.StringValue
import nodes.TreeEntry
import nodes.ValueNode
import providers.ServiceFilter
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription as EmptyDisposable
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.`$Gson$Types` as TypeResolver
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils : MembersInjector<AppUtils> {

    companion object {

        // On Android the provider classes are instantiated directly; elsewhere ServiceLoader is used.
        @JvmStatic
        fun loadProviders(
            serviceClass: Class<*>,
            providerClasses: Iterable<*>,
            classLoader: ClassLoader?,
            filter: ServiceFilter,
        ): List<Any?> {
            // Passing false to Class.forName only checks that the class is present and runs no
            // static initialiser. Any exception leaves isAndroid false, and the ServiceLoader path
            // below is used.
            var isAndroid = false
            try {
                Class.forName("android.app.Application", false, classLoader)
                isAndroid = true
            } catch (e: Exception) {
            }
            val providers: Iterable<*>
            if (isAndroid) {
                val instances = ArrayList<Any?>()
                providers = instances
                for (item in providerClasses) {
                    // This cast is outside the try, so an item that is not a Class throws
                    // ClassCastException directly rather than ServiceConfigurationError.
                    val providerClass = item as Class<*>
                    val instance: Any? = try {
                        // asSubclass throws ClassCastException when the class does not implement
                        // serviceClass, and getConstructor needs a public no-argument constructor.
                        // Either failure, or any throw from the constructor, is rethrown as
                        // ServiceConfigurationError naming the class.
                        providerClass.asSubclass(serviceClass).getConstructor().newInstance()
                    } catch (e: Throwable) {
                        throw ServiceConfigurationError(
                            String.format("Provider %s could not be instantiated %s", providerClass.name, e),
                            e
                        )
                    }
                    instances.add(instance)
                }
            } else {
                val serviceLoader = ServiceLoader.load(serviceClass, classLoader)
                // If the given class loader finds no provider, the lookup is repeated with
                // ServiceLoader.load(serviceClass), which searches the thread context class
                // loader.
                providers = if (serviceLoader.iterator().hasNext()) {
                    serviceLoader
                } else {
                    ServiceLoader.load(serviceClass)
                }
            }
            val result = ArrayList<Any?>()
            for (provider in providers) {
                // The filter runs after the providers are created, so rejected providers have
                // still been constructed.
                if (!filter.accepts(provider)) {
                    continue
                }
                result.add(provider)
            }
            // The sort reverses PriorityComparator's ordering. The result is wrapped as
            // unmodifiable, so callers cannot add or remove providers.
            Collections.sort(result, Collections.reverseOrder(PriorityComparator(filter, 9)))
            return Collections.unmodifiableList(result)
        }

        @JvmStatic
        fun createListType(vararg elementTypes: Type): ParameterizedType {
            if (elementTypes.isEmpty()) {
                throw IllegalArgumentException(
                    "Missing type arguments for ${List::class.java}"
                )
            }
            return TypeResolver.newParameterizedTypeWithOwner(null, List::class.java, *elementTypes)
        }

        @JvmStatic
        fun <T> supplyAsync(
            executor: Executor?,
            callable: Callable<T>,
        ): Task<T> {
            // Rejects a null executor at call time instead of failing later inside execute.
            if (executor == null) {
                throw NullPointerException("Executor must not be null")
            }
            val task = TaskCompletionSource<T>()
            // The callable runs on the executor's thread. An Exception becomes the task's failure,
            // but other Throwables such as Errors are not caught here, so the task gets no outcome
            // from them.
            executor.execute {
                try {
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            return task.task
        }

        @JvmStatic
        fun <T> forException(e: Exception): Task<T> {
            // Returns a task that has already failed with e, so it is complete as soon as it is
            // returned.
            val task = TaskCompletionSource<T>()
            task.setException(e)
            return task.task
        }

        @JvmStatic
        fun <T> forResult(result: T?): Task<T> {
            // The result may be null; whenAll relies on this to return an already-successful Void
            // task.
            val task = TaskCompletionSource<T>()
            task.setResult(result)
            return task.task
        }

        @JvmStatic
        fun whenAll(tasks: List<Task<*>>?): Task<Void?> {
            // A null or empty list gives an already-completed task with a null result, and the
            // library is not called.
            if (tasks == null || tasks.isEmpty()) {
                return forResult(null)
            }

            // Check for null tasks
            for (task in tasks) {
                // Every element is checked before any waiting starts, so a single null entry
                // rejects the whole call.
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }

            // The library's counter waits for tasks.size outcomes, each task counting once
            // whatever its outcome.
            return Tasks.whenAll(tasks)
        }

        @JvmStatic
        fun whenAllTasks(vararg tasks: Task<*>): Task<List<Task<*>>> {
            // An empty vararg gives an already-successful task holding an empty list.
            if (tasks.isEmpty()) {
                return forResult(emptyList<Task<*>>())
            }

            val taskList: List<Task<*>> = tasks.toList()
            val executor = TaskExecutors.MAIN_THREAD

            return if (taskList.isNotEmpty()) {
                // The continuation runs on the main thread and ignores whenAll's outcome,
                // returning the original list. The returned task therefore succeeds even when some
                // tasks failed, so callers must inspect each task's own result.
                whenAll(taskList).continueWith(executor) { taskList }
            } else {
                forResult(emptyList<Task<*>>())
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun <TResult> getTaskResult(task: Task<TResult>): TResult? {
            if (task.isSuccessful()) {
                return task.getResult()
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun <TResult> awaitTaskResult(
            task: Task<TResult>?,
            timeout: Long,
            unit: TimeUnit?,
        ): TResult? {
            // The thread checks run before the argument null checks, so a call on a forbidden
            // thread fails there even when task or unit is null.
            ArrayUtils.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null) {
                val name = looper.thread.name
                // A looper thread is also rejected by its name alone, whatever else it runs.
                if (name == "GoogleApiHandler") {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }
            if (task == null) {
                throw NullPointerException("Task must not be null")
            }
            if (unit == null) {
                throw NullPointerException("TimeUnit must not be null")
            }

            // A task that is already complete is converted through getTaskResult with no wait, so
            // the timeout is never consulted.
            if (task.isComplete()) {
                return getTaskResult(task)
            }

            // The library waits for any of the three outcomes; after a timeout the task may
            // still complete later.
            return Tasks.await(task, timeout, unit)
        }

        // Serves the image from the memory cache when possible, otherwise queues a load into the view.
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
            // When the URL is null, no request is made and the view keeps whatever image it
            // already shows.
            if (imageUrl != null) {
                // The library's shared loader serves the image from its memory cache when it can,
                // otherwise it shows the placeholder and queues a load into the view.
                val request = Picasso.get().load(Uri.parse(imageUrl))
                if (placeholder != null) {
                    request.placeholder(placeholder)
                }
                request.into(imageView)
            }
        }

        // Like loadImage, with the given drawable shown when the load fails.
        @JvmStatic
        fun imageLoadUrlWithErrorId(imageView: ImageView, imageUrl: String?, error: Drawable?) {
            // Unlike loadImage, a null URL is still handed to Picasso, as a null Uri.
            val request = Picasso.get().load(imageUrl?.let { Uri.parse(it) })
            if (error != null) {
                request.error(error)
            }
            request.into(imageView)
        }

        @JvmStatic
        fun tryScalarSubscribe(
            source: ObservableSource<*>,
            subscriber: Subscriber<Any?>,
            mapper: Mapper<Any, Any>,
        ): Boolean {
            // One shared empty subscription serves every path that ends at once with an error or
            // completion.
            val empty = EmptyDisposable.INSTANCE
            // Only Callable sources take this path. A false return tells the caller to subscribe
            // normally. A true return means the subscriber has already been given its signals or
            // handed to a publisher.
            if (source is Callable<*>) {
                val value: Any?
                try {
                    value = source.call()
                } catch (e: Throwable) {
                    // throwIfFatal rethrows fatal errors instead of delivering them. Other errors
                    // go to onError, always after onSubscribe, because Reactive Streams requires
                    // onSubscribe before any other signal.
                    ErrorUtils.throwIfFatal(e)
                    subscriber.onSubscribe(empty)
                    subscriber.onError(e)
                    return true
                }
                // A null value from the source means there is nothing to map, so the subscriber is
                // completed with no items.
                if (value == null) {
                    subscriber.onSubscribe(empty)
                    subscriber.onComplete()
                    return true
                }
                val publisher: Publisher<*>
                try {
                    val mapped = mapper.apply(value)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null Publisher")
                    // The cast is inside the try, so a mapper result that is not a Publisher
                    // reaches the subscriber as an onError with ClassCastException.
                    publisher = mapped as Publisher<*>
                } catch (e: Throwable) {
                    ErrorUtils.throwIfFatal(e)
                    subscriber.onSubscribe(empty)
                    subscriber.onError(e)
                    return true
                }
                // When the mapped publisher is itself Callable, its value is read now and
                // delivered through a ScalarSubscription, which emits it once requested. The
                // publisher itself is never subscribed to.
                if (publisher is Callable<*>) {
                    val scalar: Any?
                    try {
                        scalar = publisher.call()
                    } catch (e: Throwable) {
                        ErrorUtils.throwIfFatal(e)
                        subscriber.onSubscribe(empty)
                        subscriber.onError(e)
                        return true
                    }
                    if (scalar == null) {
                        subscriber.onSubscribe(empty)
                        subscriber.onComplete()
                        return true
                    }
                    subscriber.onSubscribe(ScalarSubscription(subscriber, scalar))
                } else {
                    // Otherwise the publisher receives the subscriber directly and is responsible
                    // for calling onSubscribe.
                    publisher.subscribe(subscriber)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun checkCondition(condition: Boolean, message: String?, arg: Any?) {
            if (!condition) {
                // A null message formats as the text "null". For example, checkCondition(false,
                // "Bad id %s", 42) throws with the message "Bad id 42".
                throw WrappedRemoteException(String.format(message.toString(), arg), 8, 0)
            }
        }

        @JvmStatic
        fun setCardNumberText(textView: TextView, number: String?) {
            // A null number shows the no-payment string. Otherwise the masked text is wrapped in
            // parentheses. The builder carries no spans, so the result is plain text in a
            // SpannedString.
            val cardNumber = number?.let {
                val cardNumberStyled = SpannableStringBuilder()
                cardNumberStyled.append("(${number.lastEightChars().maskedLastEightChars()})")

                SpannedString(cardNumberStyled)
            } ?: run {
                getStringRes(R.string.no_payment)
            }

            textView.text = cardNumber
        }

        @JvmStatic
        fun setPriceText(view: AppCompatTextView, price: String?) {
            // A null price leaves the view's current text unchanged.
            price?.let {
                val priceStyled = SpannableStringBuilder()
                priceStyled.append(view.context.getString(R.string.summary_card_price_label))
                    .append(" ")

                val spanBold = StyleSpan(Typeface.BOLD)
                // The start is taken after the label, so bold covers only "$" and the price.
                // Example: a label "Rate" with price "3.00/hr" shows "Rate $3.00/hr", with "$3.00/hr"
                // in bold.
                val start = priceStyled.length
                priceStyled.append("$")
                    .append(price)
                // SPAN_INCLUSIVE_EXCLUSIVE grows the span over text later inserted at its start,
                // but not over text appended at its end.
                priceStyled.setSpan(spanBold, start, priceStyled.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                view.text = SpannedString(priceStyled)
            }
        }

        @JvmStatic
        fun setHourlyRateText(textView: AppCompatTextView, price: Double?) {
            price?.let {
                val priceStyled = SpannableStringBuilder()
                priceStyled.append("$${price.formatDecimal2()}")
                    .append(" / hr")
                val context = textView.context

                val divider = "/"

                // The text is split at the first '/'. If formatDecimal2 yields 12.50, the text is
                // "$12.50 / hr", dollar is "$12.50 " with its trailing space, and priceHr is "/
                // hr". Only the dollar part is coloured and bold.
                val dollar = priceStyled.substring(0, priceStyled.indexOf(divider[0]))
                val priceHr = priceStyled.substring(priceStyled.indexOf(divider[0]))
                val priceTextStyled = SpannableStringBuilder()
                    .append(dollar)
                priceTextStyled.setSpan(
                    ForegroundColorSpan(ColorCompat.getColor(context, R.color.textColor)),
                    0,
                    dollar.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                priceTextStyled.setSpan(StyleSpan(Typeface.BOLD), 0, dollar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                priceTextStyled.append(priceHr)

                textView.text = SpannedString(priceTextStyled)
            }
        }

        @JvmStatic
        fun setAmountText(textView: TextView, price: Double) {
            // No spans are applied, so this is plain text.
            val priceText = "$${price.formatDecimal2()}"
            val priceStyled = SpannableStringBuilder()
            priceStyled.append(priceText)

            textView.text = SpannedString(priceStyled)
        }

        @JvmStatic
        fun setPaymentMethodText(
            textView: TextView,
            card: String?,
            isDefaultNoPaymentSelected: Boolean?,
            isPricedParking: Boolean?,
        ) {
            // The no-payment-selected flag takes priority over any card value.
            if (isDefaultNoPaymentSelected == true) {
                textView.text = textView.context.resources.getString(R.string.select_credit_card_select_payment_label)
            } else {
                // Text colour is set only in the no-card branch. The other branches keep whatever
                // colour the view already had, which matters for reused views.
                card?.let {
                    textView.text = "( ${it.maskedLastEightChars()} )"
                } ?: run {
                    textView.text = textView.context.resources.getString(R.string.checkout_no_payment_method_label)
                    if (isPricedParking == true) {
                        textView.setTextColor(getColorValue(R.color.colorRed))
                    } else {
                        textView.setTextColor(getColorValue(R.color.textColor))
                    }
                }
            }
        }

        @JvmStatic
        fun setTruncatedText(
            textView: TextView,
            text: String?,
            negativeMode: Boolean,
        ) {
            val startIndex = text?.indexOf(',')
            val lengthOf = text?.lastIndex

            // A null text, or one without a comma, is shown unchanged. For "Main St, Boston",
            // negative mode shows "Main St"; otherwise the comma is at 7 and the last index is 14,
            // so substring(9, 15) gives "Boston".
            val name = if (text == null || startIndex == null || startIndex == -1 || lengthOf == null) {
                text
            } else {
                when (negativeMode) {
                    true -> text.substring(0, text.indexOf(','))
                    // Otherwise the text starts two chars after the comma and runs to the end.
                    false -> if (startIndex + 2 <= lengthOf) {
                        text.substring(startIndex + 2, lengthOf + 1)
                    } else {
                        // When the comma is the last or next-to-last character, as in "Abc,", the
                        // whole text is kept.
                        text.substring(0, lengthOf + 1)
                    }
                }
            }
            textView.text = name
        }

        @JvmStatic
        fun setDateText(textView: TextView, date: Date?, default: String?) {
            // A null date shows the default, which may itself be null and so clear the view.
            date?.let {
                val dateFormat = DateFormatter.formatDate(date)
                textView.text = dateFormat
            } ?: run {
                textView.text = default
            }
        }

        @JvmStatic
        fun setParkingStartTime(textView: AppCompatTextView, time: String) {
            // The ISO time string is parsed and then reformatted as month abbreviation, day,
            // 12-hour time and AM/PM marker, and the result is inserted into the string resource.
            val dateFormat = DateFormatter.formatDate(
                date = DateFormatter.parseIsoDate(time),
                pattern = "MMM dd hh:mm aa"
            )
            textView.text = textView.context
                .getString(R.string.transfer_parking_start_time, dateFormat)
        }

        @JvmStatic
        fun setOperationHoursText(
            textView: TextView,
            operationHours: String?,
            isTablet: Boolean,
            isGated: Boolean,
            isOpen: Boolean?,
        ) {
            // A null open state leaves the view's text, colour and caps untouched.
            if (isOpen == null) return
            when (isOpen) {
                true -> {
                    textView.setTextColor(ColorCompat.getColor(textView.context, R.color.textColorSecondary))
                    // The gated and non-gated branches differ only in the string resource into
                    // which operationHours is formatted.
                    if (isGated) {
                        textView.isAllCaps = false
                        val hoursText = String.format(textView.context.resources.getString(R.string.gated_summary_ops_hours), operationHours)
                        val formatted = buildStyledLabel(textView.context, hoursText, isTablet)
                        textView.text = formatted
                    } else {
                        textView.isAllCaps = false
                        val hoursText = String.format(textView.context.resources.getString(R.string.summary_card_operation_hour_label), operationHours)
                        val formatted = buildStyledLabel(textView.context, hoursText, isTablet)
                        textView.text = formatted
                    }
                }

                false -> {
                    textView.text = getStringRes(R.string.summary_card_closed)
                    // The closed state switches to all caps and red. The open branches reset caps
                    // to false.
                    textView.isAllCaps = true
                    textView.setTextColor(ColorCompat.getColor(textView.context, R.color.colorRed))
                }
            }
        }

        @JvmStatic
        fun setCardBrandIcon(imageView: ImageView, cardBrand: String?) {
            // Prefixes are checked in this order and the first match wins. A null or unmatched
            // brand shows the no-card drawable.
            when {
                cardBrand != null && cardBrand.startsWith(CardType.VISA.value) -> imageView.setImageResource(R.drawable.ic_visa)
                cardBrand != null && cardBrand.startsWith(CardType.MASTERCARD.value) -> imageView.setImageResource(R.drawable.ic_mastercard)
                cardBrand != null && cardBrand.startsWith(CardType.AMERICAN_EXPRESS.value) -> imageView.setImageResource(R.drawable.ic_amex)
                cardBrand != null && cardBrand.startsWith(CardType.DISCOVER.value) -> imageView.setImageResource(R.drawable.ic_discover)
                else -> imageView.setImageResource(R.drawable.ic_no_credit_card_bg)
            }
        }

        // Walks the declared supertypes of rawType up to target, keeping their type arguments.
        private fun findGenericSupertype(context: Type, rawType: Class<*>, target: Class<*>): Type {
            // When rawType already is the target, the context type is returned unchanged with its
            // type arguments.
            if (target == rawType) {
                return context
            }
            // Declared interfaces and genericInterfaces share the same order, so index i pairs the
            // raw interface with its generic form. The search recurses into the first interface
            // that extends the target.
            if (target.isInterface) {
                val interfaces = rawType.interfaces
                for (i in interfaces.indices) {
                    if (interfaces[i] == target) {
                        return rawType.genericInterfaces[i]
                    } else if (target.isAssignableFrom(interfaces[i])) {
                        return findGenericSupertype(rawType.genericInterfaces[i], interfaces[i], target)
                    }
                }
            }
            // Interfaces have no superclass chain, so only classes walk upward until Object.
            if (!rawType.isInterface) {
                var current: Class<*> = rawType
                while (current != Any::class.java) {
                    val superclass = current.superclass ?: break
                    if (superclass == target) {
                        return current.genericSuperclass
                    } else if (target.isAssignableFrom(superclass)) {
                        return findGenericSupertype(current.genericSuperclass, superclass, target)
                    }
                    current = superclass
                }
            }
            // When no path is found, the bare target class is returned, and it carries no type
            // arguments.
            return target
        }

        @JvmStatic
        fun getCollectionElementType(collectionType: Type): Type {
            val collectionClass = Collection::class.java
            val rawType = getRawType(collectionType)

            // Any type whose raw class is not a Collection is rejected with an
            // IllegalArgumentException that has no message.
            if (!collectionClass.isAssignableFrom(rawType)) {
                throw IllegalArgumentException()
            }

            // The Collection supertype is found through the raw type's hierarchy, then resolved
            // against the context.
            var supertype: Type = TypeResolver.resolve(
                collectionType,
                rawType,
                findGenericSupertype(collectionType, rawType, collectionClass)
            )

            // A wildcard result is narrowed to its first upper bound before its arguments are
            // read.
            if (supertype is WildcardType) {
                supertype = supertype.upperBounds[0]
            }
            if (supertype is ParameterizedType) {
                return supertype.actualTypeArguments[0]
            }
            // Object is the fallback when no type argument can be read.
            return Any::class.java
        }

        @JvmStatic
        fun typesEqual(first: Type?, second: Type?): Boolean {
            // The identity check also returns true when both arguments are null.
            if (first === second) {
                return true
            }
            if (first is Class<*>) {
                if (second is GenericArrayType) {
                    // A Class matches a generic array type when the component types match. A
                    // non-array Class has a null component type, which matches nothing that is not
                    // null.
                    return typesEqual(first.componentType, second.genericComponentType)
                }
                return first == second
            }
            if (first is ParameterizedType) {
                if (second !is ParameterizedType) {
                    return false
                }
                val firstArguments = first.actualTypeArguments
                val secondArguments = second.actualTypeArguments
                // Owners are compared with this method, but type arguments are compared with
                // Arrays.equals, which uses each element's own equals.
                return typesEqual(first.ownerType, second.ownerType) &&
                    first.rawType == second.rawType &&
                    Arrays.equals(firstArguments, secondArguments)
            }
            if (first is GenericArrayType) {
                if (second is Class<*>) {
                    return typesEqual(second.componentType, first.genericComponentType)
                }
                if (second !is GenericArrayType) {
                    return false
                }
                return typesEqual(first.genericComponentType, second.genericComponentType)
            }
            if (first is WildcardType) {
                if (second !is WildcardType) {
                    return false
                }
                return Arrays.equals(first.upperBounds, second.upperBounds) &&
                    Arrays.equals(first.lowerBounds, second.lowerBounds)
            }
            if (first is TypeVariable<*>) {
                if (second !is TypeVariable<*>) {
                    return false
                }
                // Type variables are equal only when they come from the same declaration object
                // and have the same name.
                return first.genericDeclaration === second.genericDeclaration && first.name == second.name
            }
            // Any other combination of kinds, including a null first argument, is unequal.
            return false
        }

        @JvmStatic
        fun getRawType(type: Type?): Class<*> {
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                return type.rawType as Class<*>
            }
            if (type is GenericArrayType) {
                // A zero-length array is created only to get the array class. For example,
                // List<String>[] gives the class of List[].
                return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            }
            if (type is TypeVariable<*>) {
                // Type variables erase to Object here, whatever their declared bounds.
                return Any::class.java
            }
            if (type !is WildcardType) {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className"
                )
            }
            // A wildcard uses its first upper bound. For "? super X" the upper bound is Object.
            return getRawType(type.upperBounds[0])
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun setSelectedCountry(view: Spinner, selectedCountry: CountryPresentation?) {
            val adapter = view.adapter
            if (adapter is CountryPickerAdapter) {
                selectedCountry?.let {
                    // indexOf compares with equals and gives -1 when the country is absent, and
                    // that value is passed on unchanged. A null country or a different adapter
                    // type changes nothing.
                    view.setSelection(
                        adapter.dataSource.indexOf(selectedCountry)
                    )
                }
            }
        }

        @JvmStatic
        fun getSelectedCountry(view: Spinner): CountryPresentation? {
            val adapter = view.adapter
            // selectedItemPosition is -1 when nothing is selected, which gives null instead of an
            // out-of-range read.
            return if (adapter is CountryPickerAdapter && view.selectedItemPosition >= 0) {
                adapter.dataSource[view.selectedItemPosition]
            } else {
                null
            }
        }

        @JvmStatic
        fun setTextOrHide(view: TextView, text: String?) {
            // The text is assigned even when the view is hidden, so a later visibility change
            // shows the current value.
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            // isNull is also true for an explicit JSON null, so such a key yields null instead of
            // a coerced string.
            return if (json.has(key) && !json.isNull(key)) {
                json.getString(key)
            } else {
                null
            }
        }

        @JvmStatic
        fun setVisible(view: View, isVisible: Boolean) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setVisibleIfNotEmpty(view: View, isVisible: String?) {
            isVisible?.let {
                // isNotBlank already implies isNotEmpty, so text that is only whitespace, such as
                // "  ", hides the view.
                view.visibility = if ((isVisible.isNotEmpty() && isVisible.isNotBlank())) View.VISIBLE else View.GONE
            } ?: run {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            val configuration = context.resources.configuration
            // The threshold is inclusive: a font scale of exactly 1.3 counts as large.
            return configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun Context.getDrawable(array: TypedArray, index: Int): Drawable? {
            return if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    // A resource reference is resolved through AppCompatResources first. The
                    // TypedArray's own drawable is the fallback when that returns null, or when
                    // the attribute holds no resource id.
                    DrawableResolver.getDrawable(this, resourceId) ?: array.getDrawable(index)
                } else {
                    array.getDrawable(index)
                }
            } else {
                array.getDrawable(index)
            }
        }

        @JvmStatic
        fun Context.getColorStateList(
            array: IncludedLayouts,
            index: Int,
        ): ColorStateList? {
            return if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    // Inside this extension, getColorStateList(resourceId) resolves to Context's
                    // own member, because members win over extensions, so this is not recursion.
                    getColorStateList(resourceId)
                        ?: array.getColorStateList(index)
                } else {
                    array.getColorStateList(index)
                }
            } else {
                array.getColorStateList(index)
            }
        }

        @JvmStatic
        fun Context.getColorStateList(
            array: TypedArray,
            index: Int,
        ): ColorStateList? {
            // Same resolution as the overload above, for a platform TypedArray.
            return if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, Resources.ID_NULL)
                if (resourceId != Resources.ID_NULL) {
                    getColorStateList(resourceId)
                        ?: array.getColorStateList(index)
                } else {
                    array.getColorStateList(index)
                }
            } else {
                array.getColorStateList(index)
            }
        }

        @JvmStatic
        fun hashCodeOfSet(set: Set<*>): Int {
            // Sums the element hashes, as the Set.hashCode contract defines, so the order of
            // elements does not matter. A null element contributes 0, an empty set gives 0, and
            // the sum wraps on Int overflow.
            var hashCode = 0x00
            for (value in set) {
                hashCode += value.hashCode()
            }
            return hashCode
        }

        @JvmStatic
        fun estimateNodeSize(node: ValueNode): Long {
            // Fixed cost per leaf kind. A string costs its length plus 2, so "abc" costs 5.
            val valueSize = when (node) {
                is BooleanValue -> 8
                is NullValue -> 8
                is NumberValue -> 4
                is StringValue -> (node.value as String).length + 2
                else -> throw IllegalArgumentException("Unknown leaf node type: ${node.javaClass}")
            }

            return if (node.priority.isEmpty) {
                valueSize.toLong()
            } else {
                // A node with a priority adds 24, plus the recursive estimate of the priority cast
                // to ValueNode.
                valueSize + 3 * 8 + estimateNodeSize(node.priority as ValueNode)
            }
        }

        @JvmStatic
        fun estimateTreeSize(tree: ImmutableTree): Long {
            // An empty tree costs 4. A leaf tree is costed as a single node.
            if (tree.isEmpty) {
                return 4L
            } else if (tree.isLeafNode()) {
                return estimateNodeSize(tree as ValueNode)
            }

            // Any tree that is neither empty nor a leaf must be a LeafTree before its children are
            // walked.
            Assertions.hardAssert("Unexpected node type: ${tree.javaClass}", tree is LeafTree)
            // Starts at 1, then each child adds its key length, 4, and its subtree. One child "a"
            // holding a NumberValue with no priority gives 1 + 1 + 4 + 4 = 10.
            var leafChildrenSize = 1L
            for (item in tree) {
                val entry = item as TreeEntry
                val key = entry.key
                leafChildrenSize += key.name.length
                leafChildrenSize += 4
                leafChildrenSize += estimateTreeSize(entry.value)
            }

            // A non-empty priority child adds 12 plus its node estimate.
            leafChildrenSize += if (tree.getPriorityChild().isEmpty) {
                0L
            } else {
                12 + estimateNodeSize(tree.getPriorityChild() as ValueNode)
            }
            return leafChildrenSize
        }
    }
}
