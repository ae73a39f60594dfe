package com.zalbetia.dxa.data.api

/**
 * Policy for retryable errors.
 * Defines which HTTP status codes should trigger a retry attempt.
 */
internal object RetryPolicy {
    
    /**
     * Only these four codes retry. 501, the other 5xx codes and every 4xx code do not.
     */
    fun shouldRetry(statusCode: Int): Boolean {
        // Retry on selected server errors (5xx)
        return statusCode == 500 || 
               statusCode == 502 || 
               statusCode == 503 || 
               statusCode == 504
    }
}
