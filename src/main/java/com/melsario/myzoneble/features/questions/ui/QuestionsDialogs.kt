/*
 * Walks the user through the repository's pending questions one dialog at a time, then reports
 * completion. displayQuestionsDialogs loads the questions, maps them into a mutable queue and
 * shows the head. Each answer is saved to the repository, the answered question is removed and the
 * new head is shown, so control passes from dialog to dialog through the questionAnswered callback
 * rather than through a loop. Questions with no options are removed without showing a dialog. When
 * the queue empties, questionsCompleteCallback receives whether any questions were loaded; the
 * stored fragment manager and queue are set by displayQuestionsDialogs, which must run first.
 */
package com.melsario.myzoneble.features.questions.ui

import com.melsario.myzoneble.features.questions.repository.IQuestionsRepository
import androidx.fragment.app.FragmentManager

class QuestionsDialogs(
        private val questionsRepository: IQuestionsRepository,
        private val questionsMapper: QuestionsMapper) {

    /**
     * Set once per displayQuestionsDialogs run from the loaded list, before any skipping, so it
     * stays true even if every question is dropped for having no options: for two loaded questions
     * with empty options lists, no dialog appears and the callback still gets true.
     */
    private var hasQuestions = false

    /**
     * Must be assigned before displayQuestionsDialogs is called, because with an empty repository
     * result it fires synchronously inside that call; if it is null when the queue empties, the
     * end of the flow goes unreported.
     */
    var questionsCompleteCallback: ((Boolean) -> Unit)? = null

    /**
     * Kept from displayQuestionsDialogs so that later dialogs, shown from the answer callback, use
     * the same manager; reading it before that first call throws, as with any uninitialized
     * lateinit property.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * Queue of questions still to handle; its first element is always the one currently shown or
     * being decided, and each step removes that head before showing the next.
     */
    private lateinit var questions: MutableList<QuestionDisplay>

    /**
     * Entry point of the flow. Calling it again replaces the stored manager and queue, so any
     * questions still pending from an earlier run are dropped in favour of a fresh repository
     * read.
     */
    fun displayQuestionsDialogs(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager

        questions = questionsRepository.getQuestions()
                .map { questionsMapper.map(it) }
                .toMutableList()

        hasQuestions = questions.isNotEmpty()

        // With an empty list no dialog is shown and the callback receives false immediately.
        if (questions.isNotEmpty()) {
            displayDialog(questions.first())
        } else {
            questionsCompleteCallback?.invoke(hasQuestions)
        }
    }

    /**
     * Chooses a dialog type by option count and shows it, or skips the question. Both dialog types
     * receive ::questionAnswered, which is the only path that moves the flow forward once a dialog
     * is on screen.
     */
    private fun displayDialog(question: QuestionDisplay){
        // One or two options give QuestionDialog1, three or more give QuestionDialog2, and zero
        // gives null; for example, a question with 3 options fails the first test because 3 > 2
        // and matches the second.
        val dialog =  if (question.options.isNotEmpty() && question.options.size <= 2) {
            QuestionDialog1(question, ::questionAnswered)
        } else if (question.options.size > 2){
            QuestionDialog2(question, ::questionAnswered)
        } else {
            null
        }

        // A question without options is skipped
        dialog?.let { dialogFragment ->
            dialogFragment.isCancelable = false

            // The dialog is made non-cancelable above so that it is not dismissed without an
            // answer, which would leave the queue stalled because nothing else advances it. The
            // tag embeds the question guid, so each question gets its own tag.
            dialogFragment.show(fragmentManager, "question-${question.guid}-dialog")
        } ?: moveToNextQuestion(question)
    }

    /**
     * Persists the chosen value under the question's guid and only then advances, so by the time
     * completion is reported, each shown question's answer has already been passed to the
     * repository.
     */
    private fun questionAnswered(question: QuestionDisplay, value: Int) {
        questionsRepository.answer(question.guid, value)

        moveToNextQuestion(question)
    }

    /**
     * Shared by the answer path and the no-options skip path. It and displayDialog call each
     * other, so a run of questions without options is skipped in one call chain until a question
     * with options is shown or the queue empties.
     */
    private fun moveToNextQuestion(question: QuestionDisplay) {
        // Removes the first element equal to the given question; because the argument is always
        // the current head, the next first() is the following question.
        questions.remove(question)

        if (questions.isNotEmpty()) {
            displayDialog(questions.first())
        } else {
            // Reached after the last question is answered or skipped; reports hasQuestions, which
            // is true here whenever the repository returned at least one question.
            questionsCompleteCallback?.invoke(hasQuestions)
        }
    }

    /**
     * Builds four fixed questions, two with two options and two with three, two of them with long
     * multi-paragraph text, covering both dialog types and long content.
     */
    private fun testQuestions() = mutableListOf(
            QuestionDisplay(
                guid = "",
                question = "Is this the first question? https://www.google.co.uk/",
                options = listOf(
                        OptionDisplay(
                                value = 0,
                                text = "Option 1"
                        ),
                        OptionDisplay(
                                value = 1,
                                text = "Option 2"
                        )
                )
            ),

            QuestionDisplay(
                    guid = "",
                    question = "Is this the second question?",
                    options = listOf(
                            OptionDisplay(
                                    value = 0,
                                    text = "Option 1"
                            ),
                            OptionDisplay(
                                    value = 1,
                                    text = "Option 2"
                            ),
                            OptionDisplay(
                                    value = 2,
                                    text = "Option 3"
                            )
                    )
            ),

            QuestionDisplay(
                guid = "",
                question = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas in dignissim mi. Nam sed bibendum ante. Phasellus a turpis pellentesque, ultrices odio at, blandit nunc. Morbi sit amet erat eros. In eu mollis nisl. Interdum et malesuada fames ac ante ipsum primis in faucibus. Proin maximus posuere lacus sed dignissim. Curabitur ut lectus augue. Pellentesque ullamcorper ante sed nisl porta, non venenatis metus consectetur. Sed tincidunt interdum ullamcorper. Praesent quis efficitur tortor, eget rhoncus magna. Pellentesque ipsum nulla, sagittis vitae pretium vel, commodo at enim.\n\nCurabitur porta sem purus, eu varius diam auctor sit amet. Duis condimentum, ex quis eleifend blandit, lectus ex molestie augue, id mollis quam ipsum nec ipsum. Donec gravida mi quis ligula molestie scelerisque. Suspendisse potenti. Phasellus vel eros nec urna consectetur aliquam a vitae dolor. Ut sagittis ipsum nec enim scelerisque eleifend. Nam efficitur tellus et facilisis sodales. Nullam placerat odio eget arcu bibendum sollicitudin. Morbi odio diam, facilisis sit amet pharetra ac, pulvinar at nulla. Cras facilisis semper placerat. Aenean sapien nisi, ultrices at sapien vitae, pellentesque porttitor risus. Duis tincidunt ac nunc quis tincidunt. Nulla facilisi.\n\nAliquam congue accumsan risus, vel tempor tellus sollicitudin et. Vestibulum efficitur vestibulum massa vel tempus. Proin lorem magna, consequat ut enim eu, luctus sodales erat. Aliquam at interdum dui. Nullam dapibus aliquet ipsum. Sed lacus sem, pellentesque ac tellus sit amet, sollicitudin pretium ante. Ut leo purus, commodo et metus vel, maximus iaculis lorem. Proin iaculis arcu mauris. Sed nulla nunc, dictum sit amet lorem a, vestibulum aliquam erat. Cras tristique efficitur tellus nec varius. Nam finibus metus ipsum, ac tincidunt ante pharetra quis.\n\nUt vehicula libero ut nunc pretium, nec elementum lorem rhoncus. Curabitur erat velit, porttitor et dapibus in, porttitor porttitor odio. Suspendisse porta, odio in tincidunt ullamcorper, nisl orci fermentum quam, id commodo ligula nunc et erat. Nunc ac posuere augue, quis interdum massa. Aenean elementum nibh ut commodo ullamcorper. Etiam euismod mauris et lectus hendrerit, a molestie nunc lacinia. Morbi ex nulla, venenatis at bibendum non, consectetur quis libero.\n\nDuis egestas est velit, nec facilisis magna semper at. Pellentesque nibh metus, iaculis et enim ac, porta elementum ante. In porttitor, quam nec sodales fermentum, elit metus lacinia turpis, eget tempor ex massa ac nisi. Aliquam in nulla porta, bibendum ipsum eget, malesuada justo. Suspendisse potenti. Aliquam euismod a metus eget dictum. Phasellus eu porttitor risus. Mauris et bibendum tellus, sit amet faucibus nulla. Sed tincidunt nibh et libero blandit, in imperdiet eros auctor. Phasellus fringilla elementum metus, sed pretium libero scelerisque convallis. Vivamus vulputate dapibus neque ac rutrum. Integer id consequat magna, ut pharetra ex. Nam imperdiet, tellus nec faucibus rhoncus, sapien justo elementum erat, sit amet consectetur lectus lacus congue lacus. Proin eget lorem nunc. Donec ac nibh in elit interdum pharetra ac commodo tellus.",
                options = listOf(
                        OptionDisplay(
                                value = 0,
                                text = "Option 1"
                        ),
                        OptionDisplay(
                                value = 1,
                                text = "Option 2"
                        ),
                        OptionDisplay(
                                value = 2,
                                text = "Option 3"
                        )
                )
            ),

            QuestionDisplay(
                    guid = "",
                    question = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Maecenas in dignissim mi. Nam sed bibendum ante. Phasellus a turpis pellentesque, ultrices odio at, blandit nunc. Morbi sit amet erat eros. In eu mollis nisl. Interdum et malesuada fames ac ante ipsum primis in faucibus. Proin maximus posuere lacus sed dignissim. Curabitur ut lectus augue. Pellentesque ullamcorper ante sed nisl porta, non venenatis metus consectetur. Sed tincidunt interdum ullamcorper. Praesent quis efficitur tortor, eget rhoncus magna. Pellentesque ipsum nulla, sagittis vitae pretium vel, commodo at enim.\n\nCurabitur porta sem purus, eu varius diam auctor sit amet. Duis condimentum, ex quis eleifend blandit, lectus ex molestie augue, id mollis quam ipsum nec ipsum. Donec gravida mi quis ligula molestie scelerisque. Suspendisse potenti. Phasellus vel eros nec urna consectetur aliquam a vitae dolor. Ut sagittis ipsum nec enim scelerisque eleifend. Nam efficitur tellus et facilisis sodales. Nullam placerat odio eget arcu bibendum sollicitudin. Morbi odio diam, facilisis sit amet pharetra ac, pulvinar at nulla. Cras facilisis semper placerat. Aenean sapien nisi, ultrices at sapien vitae, pellentesque porttitor risus. Duis tincidunt ac nunc quis tincidunt. Nulla facilisi.\n\nAliquam congue accumsan risus, vel tempor tellus sollicitudin et. Vestibulum efficitur vestibulum massa vel tempus. Proin lorem magna, consequat ut enim eu, luctus sodales erat. Aliquam at interdum dui. Nullam dapibus aliquet ipsum. Sed lacus sem, pellentesque ac tellus sit amet, sollicitudin pretium ante. Ut leo purus, commodo et metus vel, maximus iaculis lorem. Proin iaculis arcu mauris. Sed nulla nunc, dictum sit amet lorem a, vestibulum aliquam erat. Cras tristique efficitur tellus nec varius. Nam finibus metus ipsum, ac tincidunt ante pharetra quis.\n\nUt vehicula libero ut nunc pretium, nec elementum lorem rhoncus. Curabitur erat velit, porttitor et dapibus in, porttitor porttitor odio. Suspendisse porta, odio in tincidunt ullamcorper, nisl orci fermentum quam, id commodo ligula nunc et erat. Nunc ac posuere augue, quis interdum massa. Aenean elementum nibh ut commodo ullamcorper. Etiam euismod mauris et lectus hendrerit, a molestie nunc lacinia. Morbi ex nulla, venenatis at bibendum non, consectetur quis libero.\n\nDuis egestas est velit, nec facilisis magna semper at. Pellentesque nibh metus, iaculis et enim ac, porta elementum ante. In porttitor, quam nec sodales fermentum, elit metus lacinia turpis, eget tempor ex massa ac nisi. Aliquam in nulla porta, bibendum ipsum eget, malesuada justo. Suspendisse potenti. Aliquam euismod a metus eget dictum. Phasellus eu porttitor risus. Mauris et bibendum tellus, sit amet faucibus nulla. Sed tincidunt nibh et libero blandit, in imperdiet eros auctor. Phasellus fringilla elementum metus, sed pretium libero scelerisque convallis. Vivamus vulputate dapibus neque ac rutrum. Integer id consequat magna, ut pharetra ex. Nam imperdiet, tellus nec faucibus rhoncus, sapien justo elementum erat, sit amet consectetur lectus lacus congue lacus. Proin eget lorem nunc. Donec ac nibh in elit interdum pharetra ac commodo tellus.",
                    options = listOf(
                            OptionDisplay(
                                    value = 0,
                                    text = "Option 1"
                            ),
                            OptionDisplay(
                                    value = 1,
                                    text = "Option 2"
                            )
                    )
            )
    )
}
