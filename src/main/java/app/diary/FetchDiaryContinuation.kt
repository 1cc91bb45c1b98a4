/*
 * Deletes the diary with the given id through viewModel.diaryApi when invoked.
 */
package app.diary

class FetchDiaryContinuation(
    val viewModel: DiaryViewModel,
    val id: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.diaryApi.deleteDiary(id)
}
