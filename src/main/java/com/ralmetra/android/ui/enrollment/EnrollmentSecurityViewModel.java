/*
 * Drives the security step of enrollment, where the user picks three security questions, answers
 * them (the third with a date) and, when a feature flag calls for it, picks and names a security
 * image. loadRemoteData fetches feature flags first, then the question lists and, if needed, the
 * image list, and stores them on the main thread before the fragment builds its dropdowns. Every
 * change to a question position or answer rebuilds the three-entry question list held in the
 * shared enrollment workflow, which submit later sends to the API. Validation fills bindable error
 * strings and logs them; the image name and path live only in the workflow.
 */
package com.ralmetra.android.ui.enrollment;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.core.ResultKt;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.models.SecurityAnswer;
import com.ralmetra.android.models.SecurityImage;
import com.ralmetra.android.models.SecurityQuestion;
import com.ralmetra.android.models.SecurityQuestionAnswer;
import com.ralmetra.android.network.models.EnrollmentResponse;
import com.ralmetra.android.rx.Flash;
import com.ralmetra.android.ui.base.ViewState;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.utilities.Coalesce;
import com.ralmetra.android.utilities.ValidationUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class EnrollmentSecurityViewModel extends BaseEnrollmentViewModel {
    private final ApiManager apiManager;
    /**
     * Holds the load and submit subscriptions so onViewDestroyed can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private static final DateTimeFormatter dateFormatForSubmitting = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter dateFormatFromUserInput = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /**
     * Question choices for each dropdown, filled by loadRemoteData from the first three groups the
     * API returns; they stay null until that load succeeds.
     */
    private List<SecurityQuestion> questionsList1;
    private List<SecurityQuestion> questionsList2;
    private List<SecurityQuestion> questionsList3;

    @Bindable
    private String answer1;
    @Bindable
    private String answer2;

    private LocalDate answer3;

    /**
     * Dropdown positions are one-based: 0 means nothing chosen, and position n maps to index n - 1
     * of the matching question list.
     */
    @Bindable
    private int questionPos1;
    @Bindable
    private int questionPos2;
    @Bindable
    private int questionPos3;

    @Bindable
    private String imageError;
    @Bindable
    private String imageNameError;
    @Bindable
    private String questionError1;
    @Bindable
    private String questionError2;
    @Bindable
    private String questionError3;
    @Bindable
    private String answerError1;
    @Bindable
    private String answerError2;
    @Bindable
    private String answerError3;

    @Bindable
    private boolean requiresSecurityImage = false;

    /**
     * -1 means no image is chosen yet; validation treats any negative value as missing.
     */
    @Bindable
    private int selectedImagePos = -1;

    @Bindable
    private List<SecurityImage> securityImages = new ArrayList<>();

    /**
     * Records the tapped image's index and writes its URL into the workflow, which is where submit
     * reads the image path from.
     */
    private final BindableAdapter.OnItemSelectedChange<SecurityImage> imageSelectedListener =
            (index, image) -> {
                setSelectedImagePos(index);
                enrollment.getData().getWorkflow().setImagePath(image.imageUrl);
            };

    @Bindable
    public LocalDate getAnswer3() {
        return answer3;
    }

    public void setAnswer3(LocalDate answer3) {
        this.answer3 = answer3;
        notifyPropertyChanged(BR.answer3);

        updateWorkflowWithPasswordQuestions();
    }

    /**
     * Returns an empty string for a missing date, otherwise formats with the pattern supplied by
     * SecurityAnswer.Date.
     */
    private String getAnswer3ForSubmission() {
        if (answer3 == null) {
            return "";
        }

        return SecurityAnswer.Date.getDATE_FORMAT_FOR_SUBMISSION().format(this.answer3);
    }

    public int getQuestionPos1() {
        return questionPos1;
    }

    public int getQuestionPos2() {
        return questionPos2;
    }

    public int getQuestionPos3() {
        return questionPos3;
    }

    public void setQuestionPos1(int questionPos1) {
        this.questionPos1 = questionPos1;

        updateWorkflowWithPasswordQuestions();
    }

    public void setQuestionPos2(int questionPos2) {
        this.questionPos2 = questionPos2;

        updateWorkflowWithPasswordQuestions();
    }

    public void setQuestionPos3(int questionPos3) {
        this.questionPos3 = questionPos3;

        updateWorkflowWithPasswordQuestions();
    }

    public List<SecurityQuestion> getQuestionsList1() {
        return questionsList1;
    }

    public List<SecurityQuestion> getQuestionsList2() {
        return questionsList2;
    }

    public List<SecurityQuestion> getQuestionsList3() {
        return questionsList3;
    }

    /**
     * Rebuilds all three entries from the current positions and answers and replaces the
     * workflow's list, so the list always holds exactly three items in dropdown order. An
     * unselected dropdown yields id 0 and empty question text. For example, questionPos1 = 2 reads
     * questionsList1.get(1). Any position above 0 needs its question list loaded first, or get is
     * called on null.
     */
    private void updateWorkflowWithPasswordQuestions() {
        List<SecurityQuestionAnswer> filledOutQuestions = new ArrayList<>();

        int id1 = 0;
        int id2 = 0;
        int id3 = 0;
        String text1 = "";
        String text2 = "";
        String text3 = "";

        if (this.questionPos1 > 0) {
            id1 = this.questionsList1.get(this.questionPos1 - 1).id;
            text1 = this.questionsList1.get(this.questionPos1 - 1).question;
        }

        if (this.questionPos2 > 0) {
            id2 = this.questionsList2.get(this.questionPos2 - 1).id;
            text2 = this.questionsList2.get(this.questionPos2 - 1).question;
        }

        if (this.questionPos3 > 0) {
            id3 = this.questionsList3.get(this.questionPos3 - 1).id;
            text3 = this.questionsList3.get(this.questionPos3 - 1).question;
        }

        SecurityQuestionAnswer securityQuestionAnswer1 = new SecurityQuestionAnswer(id1, this.answer1, text1);
        SecurityQuestionAnswer securityQuestionAnswer2 = new SecurityQuestionAnswer(id2, this.answer2, text2);
        // The date answer goes in as text in yyyy-MM-dd form, or as an empty string when no date
        // is set.
        SecurityQuestionAnswer securityQuestionAnswer3 = new SecurityQuestionAnswer(id3, formatAnswer3ForSubmission(), text3);

        filledOutQuestions.add(securityQuestionAnswer1);
        filledOutQuestions.add(securityQuestionAnswer2);
        filledOutQuestions.add(securityQuestionAnswer3);

        enrollment.getData().getWorkflow().setSecurityQuestions(filledOutQuestions);
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;

        updateWorkflowWithPasswordQuestions();
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;

        updateWorkflowWithPasswordQuestions();
    }

    public String getAnswerError1() {
        return answerError1;
    }

    public String getAnswerError2() {
        return answerError2;
    }

    public String getAnswerError3() {
        return answerError3;
    }

    public String getQuestionError1() {
        return questionError1;
    }

    public String getQuestionError2() {
        return questionError2;
    }

    public String getQuestionError3() {
        return questionError3;
    }

    public String getImageError() {
        return imageError;
    }

    @Override
    public void onViewDestroyed() {
        disposables.dispose();

        super.onViewDestroyed();
    }

    public EnrollmentSecurityViewModel(ApiManager apiManager, SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(sessionManager, firebaseAnalyticsUtil);
        this.apiManager = apiManager;
    }

    @Override
    public boolean validation() {
        // isValid stays true only until the first failing check, so each focusIfFirstError call
        // sees true only for the first invalid field in the order below.
        boolean isValid = true;

        // Clears every error first so messages from an earlier attempt don't linger when the field
        // is now valid.
        answerError1 = answerError2 = answerError3 = imageError = imageNameError = questionError1 = questionError2 = questionError3 = "";

        //region Password Questions
        if (questionPos1 < 1) {
            focusIfFirstError(isValid, R.id.security_question_spinner_1);
            questionError1 = "Please select a security question.";
            isValid = false;
        }
        if (questionPos2 < 1) {
            focusIfFirstError(isValid, R.id.security_question_spinner_2);
            questionError2 = "Please select a security question.";
            isValid = false;
        }
        if (questionPos3 < 1) {
            focusIfFirstError(isValid, R.id.security_question_spinner_3);
            questionError3 = "Please select a security question.";
            isValid = false;
        }

        if (ValidationUtil.isEmpty(getAnswer1())) {
            focusIfFirstError(isValid, R.id.input_answer1);
            answerError1 = "Please enter an answer to your security question.";
            isValid = false;
        }
        if (ValidationUtil.isEmpty(getAnswer2())) {
            focusIfFirstError(isValid, R.id.input_answer2);
            answerError2 = "Please enter an answer to your security question.";
            isValid = false;
        }
        // The date answer is checked through its formatted string, so a null date counts as empty.
        if (ValidationUtil.isEmpty(formatAnswer3ForSubmission())) {
            focusIfFirstError(isValid, R.id.input_answer3);
            answerError3 = "Please enter an answer to your security question.";
            isValid = false;
        }

        // Both image checks run only when the flag-driven image step is on; otherwise they are
        // skipped.
        if (requiresSecurityImage && selectedImagePos < 0) {
            focusIfFirstError(isValid, R.id.rv_images);
            imageError = "Please select a security image.";
            isValid = false;
        }

        if (requiresSecurityImage && ValidationUtil.isEmpty(getImageName())) {
            focusIfFirstError(isValid, R.id.input_image_name);
            imageNameError = "Please enter a name for your security image.";
            isValid = false;
        }

        notifyPropertyChanged(BR.questionError1);
        notifyPropertyChanged(BR.questionError2);
        notifyPropertyChanged(BR.questionError3);
        notifyPropertyChanged(BR.imageError);
        notifyPropertyChanged(BR.imageNameError);
        notifyPropertyChanged(BR.answerError1);
        notifyPropertyChanged(BR.answerError2);
        notifyPropertyChanged(BR.answerError3);

        // Joins all eight error strings with spaces, empty ones included, and logs them on every
        // call, even when every check passes.
        String message = questionError1 + " " + questionError2 + " " + questionError3 + " " + imageError + " " + imageNameError + " " + answerError1 + " " + answerError2 + " " + answerError3;
        logFirebaseEvent(false, message, "enrollment_security_questions_submitted");

        return isValid;
    }

    public void onRetryDataLoad() {
        loadRemoteData();
    }

    @Override
    protected void loadRemoteData() {
        setViewState(ViewState.LOADING);

        // Flags are fetched for the enrollment's participant; ResultKt.map turns a success into
        // the next request and turns error or fatal results into a Single that already holds the
        // matching failure.
        disposables.add(apiManager.fetchEnrollmentFeatureFlags(enrollment.getData().getParticipantId())
                .flatMap(result -> ResultKt.<com.ralmetra.android.navigator.FeatureFlags, Single<Result<Data>>>map(result, featureFlags -> {
                            // The image step is on only when the active flag list contains this
                            // exact entry.
                            boolean isSecurityImageRequired = featureFlags.getActive().contains("12099-disable-facecheck");

                            if (isSecurityImageRequired) {
                                // Runs both fetches and merges them with combineResults, so a
                                // failure in either result becomes the combined result. Groups 0,
                                // 1 and 2 of the question response feed dropdowns 1, 2 and 3, so
                                // the response must hold at least three groups.
                                return Single.zip(
                                        apiManager.fetchPasswordQuestions(),
                                        apiManager.fetchSecurityImages(),
                                        (passwordQuestions, securityImages) ->
                                                ResultKt.combineResults(passwordQuestions, securityImages,
                                                        (pwd, sec) -> new Data(
                                                                true,
                                                                pwd.get(0).questions,
                                                                pwd.get(1).questions,
                                                                pwd.get(2).questions,
                                                                sec
                                                        )));
                            } else {
                                // Without the image step only questions are fetched, and the image
                                // list is left empty.
                                return apiManager.fetchPasswordQuestions()
                                        .map(passwordQuestions -> ResultKt.transform(passwordQuestions, pwd -> new Data(
                                                false,
                                                pwd.get(0).questions,
                                                pwd.get(1).questions,
                                                pwd.get(2).questions,
                                                Collections.emptyList()
                                        )));
                            }
                        }, errors -> Single.just(new Result.Failure.Errors<>(errors)), t -> Single.just(new Result.Failure.Fatal<>(t))
                ))
                .compose(Flash.preventUIFlash())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> result
                                .doOnSuccess(data -> {
                                    // Runs on the main thread because it writes bindable fields
                                    // and calls into the fragment.
                                    requiresSecurityImage = data.isSecurityImageRequired;
                                    questionsList1 = data.questionsList1;
                                    questionsList2 = data.questionsList2;
                                    questionsList3 = data.questionsList3;
                                    securityImages = data.securityImagesList;

                                    // The fragment may not be attached yet; in that case the
                                    // dropdowns aren't built here.
                                    if (null != fragment) {
                                        fragment.setupQuestionDropdowns();
                                    }

                                    // Restores earlier selections only after the question lists
                                    // are stored, since it searches those lists.
                                    selectSpinnersFromEnrollment();

                                    notifyPropertyChanged(BR.securityImages);
                                    notifyPropertyChanged(BR.requiresSecurityImage);

                                    setViewState(ViewState.CONTENT);
                                    return Unit.INSTANCE;
                                })
                                .doOnFailure(failure -> {
                                    // Both failure results and stream errors show the error state;
                                    // onRetryDataLoad reruns the whole load.
                                    setViewState(ViewState.ERROR);
                                    return Unit.INSTANCE;
                                }),
                        throwable -> setViewState(ViewState.ERROR)
                )
        );
    }

    @Override
    protected void submit() {
        // The base submit runs first, then the view switches to SUBMITTING and any earlier API
        // error is cleared and pushed to the binding.
        super.submit();

        setViewState(ViewState.SUBMITTING);
        apiError = null;
        notifyPropertyChanged(BR.apiError);

        // Sends what the setters and the image listener stored in the workflow, not this class's
        // own fields; a null question list is passed to Coalesce.with with a fresh empty list as
        // the alternative.
        disposables.add(apiManager.saveAccountSecurity(enrollment.getData().getWorkflowId(),
                Coalesce.with(enrollment.getData().getWorkflow().getSecurityQuestions(), new ArrayList<>()),
                enrollment.getData().getWorkflow().getImageName(),
                enrollment.getData().getWorkflow().getImagePath())
                .compose(Flash.preventUIFlash())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveAccountSecurityCompleted, this::onSubmitFailure)
        );
    }

    /**
     * Example: a LocalDate of March 7, 1990 becomes "1990-03-07".
     */
    private String formatAnswer3ForSubmission() {
        if (answer3 == null) {
            return "";
        } else {
            return dateFormatForSubmitting.format(answer3);
        }
    }

    private void onSaveAccountSecurityCompleted(Result<EnrollmentResponse> result) {
        // Returns to CONTENT and logs a success event before looking at the result, so an errors
        // result logs a success event and then a failure event.
        setViewState(ViewState.CONTENT);
        logFirebaseEvent(true, "", "enrollment_security_questions_submitted");
        result
                .doOnSuccess(success -> {
                    // Stores the next page on the enrollment, then emits it on doneSubject.
                    enrollment.getData().setNextPage(success.getNextPage());
                    doneSubject.onNext(enrollment);
                    return Unit.INSTANCE;
                })
                .doOnErrors(errors -> {
                    logFirebaseEvent(false, errors.toString(), "enrollment_security_questions_submitted");
                    handleApiError(errors);
                    return Unit.INSTANCE;
                })
                .doOnFatal(fatal -> {
                    // A fatal result takes the same path as a stream error.
                    onSubmitFailure(fatal);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Returns the view to CONTENT rather than ERROR so the form stays editable. Wrapping the
     * throwable in a fatal result lets extractErrorMessage build the text shown to the user.
     */
    private void onSubmitFailure(Throwable throwable) {
        logFirebaseEvent(false, throwable.getMessage(), "enrollment_security_questions_submitted");
        setViewState(ViewState.CONTENT);
        displayErrorMessageForString(FailureExtKt.extractErrorMessage(new Result.Failure.Fatal<>(throwable), null));
    }

    public boolean getRequiresSecurityImage() {
        return requiresSecurityImage;
    }

    public List<SecurityImage> getSecurityImages() {
        return securityImages;
    }

    public int getSelectedImagePos() {
        return selectedImagePos;
    }

    public void setSelectedImagePos(int selectedImagePos) {
        this.selectedImagePos = selectedImagePos;
    }

    @Override
    public void setEnrollment(Enrollment enrollment) {
        super.setEnrollment(enrollment);
    }

    /**
     * Carries everything the load produced from the stream to the main-thread handler in one
     * value.
     */
    private class Data {
        public Data(boolean isSecurityImageRequired, List<SecurityQuestion> questionsList1, List<SecurityQuestion> questionsList2, List<SecurityQuestion> questionsList3, List<SecurityImage> securityImagesList) {
            this.isSecurityImageRequired = isSecurityImageRequired;
            this.questionsList1 = questionsList1;
            this.questionsList2 = questionsList2;
            this.questionsList3 = questionsList3;
            this.securityImagesList = securityImagesList;
        }

        public final boolean isSecurityImageRequired;
        public final List<SecurityQuestion> questionsList1;
        public final List<SecurityQuestion> questionsList2;
        public final List<SecurityQuestion> questionsList3;

        public final List<SecurityImage> securityImagesList;
    }

    /**
     * Runs only when the workflow already holds exactly three saved entries; each saved question
     * text is matched against its own dropdown's list. The positions are written to the fields
     * directly, so the saved workflow list is left as it is.
     */
    private void selectSpinnersFromEnrollment() {
        if (enrollment != null && enrollment.getData() != null && enrollment.getData().getWorkflow() != null && enrollment.getData().getWorkflow().getSecurityQuestions() != null && enrollment.getData().getWorkflow().getSecurityQuestions().size() == 3) {
            SecurityQuestionAnswer securityQuestionAnswer1 = enrollment.getData().getWorkflow().getSecurityQuestions().get(0);
            SecurityQuestionAnswer securityQuestionAnswer2 = enrollment.getData().getWorkflow().getSecurityQuestions().get(1);
            SecurityQuestionAnswer securityQuestionAnswer3 = enrollment.getData().getWorkflow().getSecurityQuestions().get(2);

            questionPos1 = findQuestionPositionByText(questionsList1, securityQuestionAnswer1.getQuestion());
            questionPos2 = findQuestionPositionByText(questionsList2, securityQuestionAnswer2.getQuestion());
            questionPos3 = findQuestionPositionByText(questionsList3, securityQuestionAnswer3.getQuestion());
        }
    }

    /**
     * Returns a one-based position, or 0 when no question has the same text. For example, a match
     * at index 0 returns 1, and no match leaves the dropdown on its empty entry.
     */
    private int findQuestionPositionByText(List<SecurityQuestion> questions, String questionText) {
        for (int i = 0; i < questions.size(); i++) {
            if (Objects.equals(questions.get(i).question, questionText)) {
                return i + 1;
            }
        }

        return 0;
    }

    @Bindable
    public BindableAdapter.OnItemSelectedChange<SecurityImage> getOnItemSelected() {
        return imageSelectedListener;
    }

    /**
     * The image name is kept only in the workflow, so an enrollment with data and workflow must be
     * set before this is read or written.
     */
    @Bindable
    public String getImageName() {
        return enrollment.getData().getWorkflow().getImageName();
    }

    public void setImageName(String name) {
        enrollment.getData().getWorkflow().setImageName(name);
    }

    public String getImageNameError() {
        return imageNameError;
    }

    public void setImageNameError(String imageNameError) {
        this.imageNameError = imageNameError;
    }

    //region fragment
    private EnrollmentSecurityFragment fragment;

    /**
     * Loading calls back into this fragment to build the question dropdowns; it may be null until
     * the view is attached.
     */
    public void setFragment(EnrollmentSecurityFragment fragment) {
        this.fragment = fragment;
    }
}
