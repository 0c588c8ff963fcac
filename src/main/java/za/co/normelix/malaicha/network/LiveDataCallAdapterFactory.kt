/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>> by unwrapping the declared return
 * type down to T and handing it to LiveDataCallAdapter.
 */
package za.co.normelix.malaicha.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so other factories
        // are tried.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }

        val observableType =
            getParameterUpperBound(0, returnType as ParameterizedType)

        val isResultType = getRawType(observableType) == ApiResponse::class.java

        if (!isResultType) {
            throw IllegalArgumentException("type must be a resource")
        }

        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<ApiResponse<User>>, bodyType is User, which becomes responseType() for the
        // converter.
        val bodyType = getParameterUpperBound(0, observableType)

        return LiveDataCallAdapter<Type>(bodyType)
    }
}
