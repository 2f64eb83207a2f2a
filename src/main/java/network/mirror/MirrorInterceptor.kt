/*
 * OkHttp interceptor that tries the original request first, then each mirror in order. Attempts
 * are made lazily and stop at the first response that is successful or has a code in
 * breakingHttpCodes. Rejected responses are closed.
 */
package network.mirror

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

internal class MirrorInterceptor(
    private val mirrors: List<HttpUrl>,
    private val breakingHttpCodes: List<Int>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath
            .removePrefix("/") + (originalRequest.url.encodedQuery?.let { "?$it" } ?: "")

        val redirectRequests = mirrors.asSequence()
            .map {
                originalRequest.newBuilder()
                    .url("$it$path")
                    .build()
            }

        return (sequenceOf(originalRequest) + redirectRequests)
            .map { kotlin.runCatching { chain.proceed(it) } }
            .filterIndexed { index, it ->
                val last = index == mirrors.size
                val accepted = it.isSuccess && (it.getOrNull()!!.isSuccessful || it.getOrNull()!!.code in breakingHttpCodes) || last
                if (!accepted) it.getOrNull()?.close()
                accepted
            }
            .first()
            .getOrThrow()
    }
}
