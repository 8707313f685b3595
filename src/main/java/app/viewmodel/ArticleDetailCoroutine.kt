package app.viewmodel

import app.repository.ArticleDetailCall

suspend fun ArticleDetailCoroutine(viewModel: MainViewModel, articleId: Long, subId: Long): Any? {
    val repository = viewModel.repo
    // Both ids go to the call as given, and the raw result is returned.
    return repository.request(block = ArticleDetailCall(repository, articleId, subId, null))
}
