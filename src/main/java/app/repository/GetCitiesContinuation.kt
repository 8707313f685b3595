/*
 * Adds a getCities call to the imported MainRepository that asks the Api service for cities
 * through request.
 */
package app.repository

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.City
import com.kotlin.android.retrofit.api.ApiResult
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.Api

suspend fun MainRepository.getCities(): ApiResult<BizResult<List<City>>> = request { getApi<Api>().getCities() }
