/*
 * A compound view that lets the user pick one security question from a spinner and answer it in a
 * text field or a date field, chosen by the group's data type. Setting questions refills the
 * adapter, clears the fields and errors, and shows the matching field. Spinner selection, text
 * edits and date picks all lead to updateSecurityQuestionConfig. That method builds a
 * SecurityAnswer, stores it, and calls onAnswerChanged only when the answer differs from the
 * stored one. The adapter puts a placeholder at position 0, so question positions are offset by
 * one.
 */
package com.ralmetra.android.navigator.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ViewSecurityQuestionConfigBinding
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.SecurityQuestion
import com.ralmetra.android.models.SecurityQuestionGroup
import com.ralmetra.android.models.SecurityQuestionType
import com.ralmetra.android.ui.core.text.style.SimpleTextWatcher
import com.ralmetra.android.ui.core.view.CompositeView
import com.ralmetra.android.ui.core.view.collapse
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField

class SecurityQuestionConfigView : CompositeView {
    /**
     * Filled by loadContentView; the constructors read binding right after super returns, so it
     * must be set by then.
     */
    private var _binding: ViewSecurityQuestionConfigBinding? = null
    /**
     * Null while the placeholder or nothing is selected, which makes the answer Empty.
     */
    private var selectedQuestion: SecurityQuestion? = null

    private val questionsAdapter: QuestionsAdapter

    var questions: SecurityQuestionGroup = SecurityQuestionGroup(SecurityQuestionType.TEXT)
        set(value) {
            // Fields are cleared before the field is configured, so a text answer typed for the
            // old group doesn't linger in a hidden field.
            field = value
            questionsAdapter.questions = value.questions
            clearAnswerField()
            clearErrors()
            configureAnswerField()
        }

    val answer: SecurityAnswer get() = _answer

    /**
     * Starts as Empty; only updateSecurityQuestionConfig replaces it.
     */
    private var _answer: SecurityAnswer = SecurityAnswer.Empty

    var questionLabelText: CharSequence?
        get() = binding.spinnerQuestions.labelText
        set(value) {
            binding.spinnerQuestions.labelText = value
        }

    var answerLabelText: CharSequence?
        get() = binding.textInputAnswer.labelText
        set(value) {
            binding.textInputAnswer.labelText = value
        }

    /**
     * Called with the new answer only after a real change, never for a repeat of the same answer.
     */
    var onAnswerChanged: ((SecurityAnswer) -> Unit)? = null

    /**
     * All three constructors do identical wiring, so a change to one must be made to all. Property
     * initializers such as textAnswerTextWatcher run before this body, so the watcher exists when
     * it is added.
     */
    constructor(context: Context) : super(context) {
        questionsAdapter = QuestionsAdapter(context = getContext())
        binding.apply {
            spinnerQuestions.adapter = questionsAdapter
            spinnerQuestions.onItemSelectedListener = ::onQuestionSelected
            spinnerQuestions.onNothingSelected = ::onNothingSelected
            textInputAnswer.addTextWatcher(textAnswerTextWatcher)
            dateInputAnswer.onDateSetListener = ::onDateAnswerEntered
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        questionsAdapter = QuestionsAdapter(context = getContext())
        binding.apply {
            spinnerQuestions.adapter = questionsAdapter
            spinnerQuestions.onItemSelectedListener = ::onQuestionSelected
            spinnerQuestions.onNothingSelected = ::onNothingSelected
            textInputAnswer.addTextWatcher(textAnswerTextWatcher)
            dateInputAnswer.onDateSetListener = ::onDateAnswerEntered
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        questionsAdapter = QuestionsAdapter(context = getContext())
        binding.apply {
            spinnerQuestions.adapter = questionsAdapter
            spinnerQuestions.onItemSelectedListener = ::onQuestionSelected
            spinnerQuestions.onNothingSelected = ::onNothingSelected
            textInputAnswer.addTextWatcher(textAnswerTextWatcher)
            dateInputAnswer.onDateSetListener = ::onDateAnswerEntered
        }
    }

    override fun loadContentView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): View {
        // The root returned here is what the binding getter and the constructors' wiring rely on.
        _binding = ViewSecurityQuestionConfigBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    fun clearErrors() {
        binding.apply {
            spinnerQuestions.errorText = null
            textInputAnswer.errorText = null
        }
    }

    /**
     * Throws NullPointerException if read before loadContentView has run.
     */
    private val binding: ViewSecurityQuestionConfigBinding get() = _binding!!

    /**
     * Choosing position 0 gives a null question, so the stored answer becomes Empty.
     */
    private fun onQuestionSelected(spinner: View, id: Long, position: Int) {
        selectedQuestion = questionsAdapter.questionAtPosition(position)
        // Clearing first keeps the new answer from being built from the previous question's input.
        // For a date question the text watcher ignores the clear, so the explicit update below
        // records the change, and any duplicate call is dropped by the equality check.
        clearAnswerField()
        updateSecurityQuestionConfig()
    }

    private fun onNothingSelected(spinner: View) {
        selectedQuestion = null
        clearAnswerField()
        configureAnswerField()
        updateSecurityQuestionConfig()
    }

    private val textAnswerTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) = onTextAnswerEntered()
    }

    /**
     * Filters by the selected question's own dataType, while updateSecurityQuestionConfig picks
     * the answer kind from the group's dataType.
     */
    private fun onTextAnswerEntered() {
        selectedQuestion?.takeIf { it.dataType == SecurityQuestionType.TEXT }
            ?.also { updateSecurityQuestionConfig() }
    }

    private fun onDateAnswerEntered(spinner: DateSpinnerInputField) {
        selectedQuestion?.takeIf { it.dataType == SecurityQuestionType.DATE }
            ?.also { updateSecurityQuestionConfig() }
    }

    /**
     * Example: with question id 3 selected in a TEXT group and "Rex" typed, the answer becomes
     * Text(questionId = 3, answer = "Rex"). Typing the same text again produces an equal answer,
     * and nothing is reported.
     */
    private fun updateSecurityQuestionConfig() {
        val selectedQuestion: SecurityQuestion? = selectedQuestion
            ?.also {
                val newAnswer = when (questions.dataType) {
                    SecurityQuestionType.TEXT -> SecurityAnswer.Text(
                        questionId = it.id,
                        answer = binding.textInputAnswer.inputText.toString()
                    )

                    SecurityQuestionType.DATE -> SecurityAnswer.Date(
                        questionId = it.id,
                        answer = binding.dateInputAnswer.date
                    )
                }

                // This return leaves the whole method, so the listener is skipped.
                if (_answer == newAnswer) return
                _answer = newAnswer
            }
            ?: run {
                // Going from an answer to no selection reports Empty once; later calls with
                // nothing selected return here silently.
                if (_answer == SecurityAnswer.Empty) return
                _answer = SecurityAnswer.Empty

                null
            }

        onAnswerChanged?.invoke(answer)
    }

    /**
     * Shows the input that matches the group's data type and collapses the other one.
     */
    private fun configureAnswerField() {
        when (questions.dataType) {
            SecurityQuestionType.TEXT -> {
                binding.textInputAnswer.show()
                binding.dateInputAnswer.collapse()
            }

            SecurityQuestionType.DATE -> {
                binding.dateInputAnswer.show()
                binding.textInputAnswer.collapse()
            }
        }
    }

    /**
     * Clearing the text fires the text watcher, which may itself trigger an update for a text
     * question.
     */
    private fun clearAnswerField() {
        binding.textInputAnswer.inputText.clear()
        binding.dateInputAnswer.date = null
    }

    private class QuestionsAdapter(context: Context) : BaseAdapter() {
        /**
         * Label shown at position 0, ahead of every question.
         */
        private val textSelectItem: String = context.getString(R.string.select_ellipsized)
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        var questions: List<SecurityQuestion> = emptyList()
            set(value) {
                field = value

                notifyDataSetChanged()
            }

        /**
         * The extra slot is the placeholder, so an empty list still gives a count of 1.
         */
        override fun getCount(): Int = questions.count() + 1

        /**
         * A position past the last question throws IllegalArgumentException instead of returning
         * null.
         */
        override fun getItem(position: Int): Any = if (position == 0) textSelectItem else
            questionAtPosition(position) ?: throwForInvalidPosition()

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses the recycled view only when it is a TextView; otherwise a new spinner item is
            // inflated.
            val view: TextView = when (convertView) {
                is TextView -> convertView
                else -> layoutInflater.inflate(R.layout.view_spinner_item, parent, false) as TextView
            }

            view.apply {
                text = if (position == 0) textSelectItem else questionAtPosition(position)?.question
                    ?: throwForInvalidPosition()
                // Lets long question text wrap instead of being cut to one line.
                isSingleLine = false
            }

            return view
        }

        // Position 0 holds the "select" placeholder, so questions start at position 1.
        fun questionAtPosition(position: Int): SecurityQuestion? = questions
            .takeIf { it.isNotEmpty() && position > 0 && position <= it.size }
            ?.get(position - 1)

        /**
         * Shared by getItem and getView for positions that map to no question, for example
         * position 4 with three questions.
         */
        private fun throwForInvalidPosition(): Nothing = throw IllegalArgumentException("The given position is " +
            "invalid.")
    }
}
