/*
 * Gives each bindable property name a fixed int id: _all takes 0, the names from
 * acceptDisclosuresError to zipError take 1 to 215 in character-code order, and later blocks
 * append 216 to 272. View models pass these ids when they announce a property change, and bindings
 * compare the incoming id against the ids they watch, so both sides must agree on each number. The
 * class holds only constants and no state.
 */
package com.ralmetra.android;

/**
 * Every field is a static final int set from a literal, so Java copies the value into any class
 * that reads it at compile time; renumbering a name here does not reach callers that are already
 * compiled until they are rebuilt, and until then a stale caller announces or watches the old
 * number.
 */
public class BR {
  /**
   * Id 0 is kept for _all rather than for a property; data binding reads it as every property
   * changing at once, so named ids start at 1.
   */
  public static final int _all = 0;

  /**
   * From here to zipError each name's number is one more than the name before it, sorted by
   * character code. Inserting a new name in its sorted place would therefore shift every later id
   * by one: a name placed between apiError (18) and card (19) would move card to 20 and zipError
   * to 216.
   */
  public static final int acceptDisclosuresError = 1;

  public static final int acceptESignError = 2;

  public static final int acceptanceText = 3;

  public static final int account = 4;

  public static final int accountLastDigits = 5;

  public static final int addAccountEnabled = 6;

  public static final int allocation = 7;

  public static final int amount = 8;

  public static final int amountAndCurrencyEnabled = 9;

  public static final int amountColor = 10;

  public static final int amountVisibility = 11;

  /**
   * A digit suffix sorts before a letter, so answer1 to answer3 take 12 to 14 and the three
   * answerError ids follow at 15 to 17, instead of each error sitting next to its answer.
   */
  public static final int answer1 = 12;

  public static final int answer2 = 13;

  public static final int answer3 = 14;

  public static final int answerError1 = 15;

  public static final int answerError2 = 16;

  public static final int answerError3 = 17;

  public static final int apiError = 18;

  public static final int card = 19;

  public static final int cardNumber = 20;

  public static final int cardNumberConfirm = 21;

  public static final int cardNumberConfirmError = 22;

  /**
   * cardNumberConfirm (21) and cardNumberConfirmError (22) come before cardNumberError (23)
   * because Confirm sorts before Error, so a field's error id is not always its value id plus one.
   */
  public static final int cardNumberError = 23;

  public static final int cardNumberErrorText = 24;

  public static final int cardTotal = 25;

  public static final int chatInput = 26;

  public static final int checked = 27;

  public static final int city = 28;

  public static final int cityError = 29;

  public static final int clickListener = 30;

  public static final int confirmEmail = 31;

  public static final int confirmEmailError = 32;

  public static final int confirmPassword = 33;

  public static final int contactMethodError = 34;

  public static final int contactSupportErrorMessage = 35;

  /**
   * The plural list names and their Pos partners are separate ids far apart, as with countries at
   * 36 and countryPos at 45, with country, countryCode and the other country names between them.
   */
  public static final int countries = 36;

  public static final int country = 37;

  public static final int countryCode = 38;

  public static final int countryCodeError = 39;

  public static final int countryCodePos = 40;

  public static final int countryCodes = 41;

  public static final int countryError = 42;

  public static final int countryName = 43;

  public static final int countryNames = 44;

  public static final int countryPos = 45;

  /**
   * createTicketLoading (46) and currentBalance (47) follow countryPos because cr and cu sort
   * after co.
   */
  public static final int createTicketLoading = 46;

  public static final int currentBalance = 47;

  public static final int customProvince = 48;

  public static final int date = 49;

  public static final int description = 50;

  public static final int destinationCardEnding = 51;

  public static final int destinationName = 52;

  public static final int destinationWithRecipientVisibility = 53;

  public static final int destinationWithoutRecipientVisibility = 54;

  public static final int directPaySubmitLoading = 55;

  public static final int disclosureText = 56;

  public static final int displayAddressLine2 = 57;

  public static final int displayContactSupportButton = 58;

  public static final int displayContactSupportError = 59;

  public static final int displayDownloadReceipt = 60;

  public static final int displayErrorText = 61;

  public static final int displayPickupInstructions = 62;

  public static final int displayTermsAndConditions = 63;

  public static final int dob = 64;

  public static final int dobError = 65;

  /**
   * Uppercase letters sort before lowercase in character-code order, so eSignText (66) falls after
   * dobError and before editing (67); the same rule puts uSAVisible ahead of userBirthdate.
   */
  public static final int eSignText = 66;

  public static final int editing = 67;

  public static final int email = 68;

  public static final int emailConfirm = 69;

  public static final int emailConfirmError = 70;

  public static final int emailError = 71;

  public static final int employeeId = 72;

  public static final int employeeIdError = 73;

  public static final int errorBannerMessage = 74;

  public static final int errorLoading = 75;

  public static final int errorText = 76;

  public static final int europeVisible = 77;

  public static final int expError = 78;

  public static final int expirationMonth = 79;

  public static final int expirationYear = 80;

  public static final int feeText = 81;

  public static final int firstName = 82;

  public static final int firstNameError = 83;

  public static final int forgotPINDescription = 84;

  public static final int gettingRates = 85;

  public static final int hasBankAccounts = 86;

  public static final int hasErrorBannerMessage = 87;

  public static final int hasPasswordRules = 88;

  public static final int icon = 89;

  public static final int id = 90;

  public static final int imageError = 91;

  public static final int imageName = 92;

  public static final int imageNameError = 93;

  public static final int imageRes = 94;

  /**
   * Several loading flags carry their own ids (isLoading 95, isLoadingData 96, loading 105,
   * loadingData 107); each number is distinct, so a notification for one id does not match a
   * binding that watches only another, except through _all.
   */
  public static final int isLoading = 95;

  public static final int isLoadingData = 96;

  public static final int isMobileNumber = 97;

  public static final int isNotificationOn = 98;

  public static final int label = 99;

  public static final int lastName = 100;

  public static final int lastNameError = 101;

  public static final int line1 = 102;

  public static final int line1Error = 103;

  public static final int line2 = 104;

  public static final int loading = 105;

  public static final int loadingCountries = 106;

  public static final int loadingData = 107;

  public static final int loadingHistory = 108;

  public static final int loadingTransaction = 109;

  public static final int loadingWageStatements = 110;

  public static final int loadingWorkflow = 111;

  public static final int location = 112;

  public static final int message = 113;

  public static final int months = 114;

  public static final int monthsPos = 115;

  public static final int multipleProviders = 116;

  public static final int myCurrency = 117;

  public static final int name = 118;

  public static final int nextButtonEnabled = 119;

  public static final int nextCityFocus = 120;

  public static final int nextIconVisibility = 121;

  public static final int noAmountVisibility = 122;

  public static final int noWageStatements = 123;

  public static final int notificationName = 124;

  public static final int onItemSelected = 125;

  public static final int onlyOneCurrencyOption = 126;

  public static final int passportCountry = 127;

  public static final int passportCountryError = 128;

  public static final int passportNumber = 129;

  public static final int passportNumberError = 130;

  public static final int password = 131;

  public static final int passwordError = 132;

  public static final int passwordErrorConfirm = 133;

  public static final int passwordRulesText = 134;

  public static final int paymentPurposes = 135;

  public static final int phone = 136;

  public static final int phoneNumber = 137;

  public static final int phoneNumberError = 138;

  public static final int pin = 139;

  public static final int pinConfirm = 140;

  public static final int pinConfirmError = 141;

  public static final int pinError = 142;

  public static final int preferences = 143;

  public static final int province = 144;

  public static final int provinceError = 145;

  public static final int questionError1 = 146;

  public static final int questionError2 = 147;

  public static final int questionError3 = 148;

  /**
   * questionPos1 to questionPos3 take 149 to 151, right after questionError1 to questionError3 at
   * 146 to 148, since Error sorts before Pos.
   */
  public static final int questionPos1 = 149;

  public static final int questionPos2 = 150;

  public static final int questionPos3 = 151;

  public static final int ratesError = 152;

  public static final int reason = 153;

  public static final int requiresSecurityImage = 154;

  public static final int savedAccountsVisibility = 155;

  public static final int securityImages = 156;

  public static final int selectedImagePos = 157;

  public static final int selectedOperator = 158;

  public static final int selectedPhoneCountryCode = 159;

  public static final int selectedProduct = 160;

  public static final int sendButtonEnabled = 161;

  public static final int sendCurrencyCode = 162;

  public static final int sendLoading = 163;

  public static final int shouldShowContent = 164;

  public static final int shouldShowError = 165;

  public static final int shouldShowLoading = 166;

  public static final int shouldShowSubmitting = 167;

  public static final int stateError = 168;

  public static final int statePos = 169;

  public static final int states = 170;

  public static final int statesVisible = 171;

  public static final int status = 172;

  public static final int submitEnabled = 173;

  public static final int submittingTransaction = 174;

  public static final int supportQuestion = 175;

  public static final int supportQuestionError = 176;

  public static final int supportTopicError = 177;

  public static final int supportTopics = 178;

  public static final int supportTopicsPos = 179;

  public static final int terms = 180;

  public static final int text = 181;

  public static final int ticketAlreadyInCategory = 182;

  public static final int timestampStyle = 183;

  public static final int title = 184;

  public static final int transferEnabled = 185;

  public static final int uSAVisible = 186;

  public static final int userBirthdate = 187;

  public static final int userCity = 188;

  public static final int userCountry = 189;

  public static final int userEmail = 190;

  public static final int userLine1Address = 191;

  public static final int userLine2Address = 192;

  /**
   * userName (193) sorts before userPhoneNumber and the userProfile ids because N comes ahead of
   * P, while username (201) comes after all of them because lowercase n sorts after P.
   * userProfileErrors (198) lands between userProfileEmailErrors and userProfileNameErrors, since
   * Em sorts before Er and E before N.
   */
  public static final int userName = 193;

  public static final int userPhoneNumber = 194;

  public static final int userProfileAddressErrors = 195;

  public static final int userProfileBirthDateErrors = 196;

  public static final int userProfileEmailErrors = 197;

  public static final int userProfileErrors = 198;

  public static final int userProfileNameErrors = 199;

  public static final int userProfilePhoneErrors = 200;

  public static final int username = 201;

  public static final int usernameCreated = 202;

  public static final int usernameError = 203;

  public static final int validCountry = 204;

  public static final int validOperator = 205;

  public static final int validPhone = 206;

  public static final int validatingFields = 207;

  public static final int viewModel = 208;

  public static final int viewMonthlyStatementsVisibility = 209;

  public static final int viewMoreTransactionsVisibility = 210;

  public static final int viewState = 211;

  public static final int years = 212;

  public static final int yearsPos = 213;

  public static final int zipCode = 214;

  /**
   * zipError closes the sorted block at 215; each id after it is appended in a block of its own,
   * so ids from 216 onward do not follow the name order of the first block.
   */
  public static final int zipError = 215;

  /**
   * Ids notified by BankTransferDetailsViewModel that no layout observes; they follow the last
   * alphabetical id so no existing binding's id shifts.
   */
  public static final int exceedBalanceLimit = 216;

  /**
   * invalidAmount would sort just before isLoading in the first block, but it takes 217 after
   * exceedBalanceLimit, which leaves isLoading and every id after it at its old value.
   */
  public static final int invalidAmount = 217;

  public static final int reasonFieldEnabled = 218;

  /**
   * Ids the bank account edit view models notify (their layouts' bindings come from another build
   * and observe that build's numbers); they follow the last id so no existing binding's id shifts.
   */
  public static final int bankAccount = 219;

  /**
   * Inside this appended block the names are again in character-code order, starting from
   * bankAccount at 219; the block itself continues on from reasonFieldEnabled at 218.
   */
  public static final int bankAccountAccountNumber = 220;

  public static final int bankAccountAddress = 221;

  public static final int bankAccountBeneficiaryAddress = 222;

  public static final int bankAccountBeneficiaryCity = 223;

  public static final int bankAccountBeneficiaryContactName = 224;

  public static final int bankAccountBeneficiaryName = 225;

  public static final int bankAccountBeneficiaryPhoneNumber = 226;

  public static final int bankAccountBeneficiaryPostalCode = 227;

  public static final int bankAccountBeneficiaryState = 228;

  public static final int bankAccountCity = 229;

  public static final int bankAccountName = 230;

  public static final int bankAccountPostalCode = 231;

  public static final int bankAccountStateOrProvince = 232;

  public static final int bankAccountSwiftCode = 233;

  public static final int beneficiaryTypeTitlesPos = 234;

  /**
   * errorMessage would sort between errorLoading (75) and errorText (76); numbering it 235 here
   * keeps errorText and every later sorted id unchanged.
   */
  public static final int errorMessage = 235;

  public static final int fieldValidations = 236;

  /**
   * isValid (237) and paymentPurposesPos (239) sit far from isNotificationOn and paymentPurposes
   * for the same reason: their sorted places lie inside the first block.
   */
  public static final int isValid = 237;

  public static final int natureOfRelationshipsPos = 238;

  public static final int paymentPurposesPos = 239;

  public static final int residentialStatusesPos = 240;

  /**
   * validationErrors (241) and validationErrorsAllValid (242) come before the per-field ids. Those
   * come in FirstError then Message pairs, one pair for each bank or beneficiary field, from 243
   * onward.
   */
  public static final int validationErrors = 241;

  public static final int validationErrorsAllValid = 242;

  public static final int validationErrorsBankAccountFirstError = 243;

  public static final int validationErrorsBankAccountMessage = 244;

  public static final int validationErrorsBankCityFirstError = 245;

  public static final int validationErrorsBankCityMessage = 246;

  public static final int validationErrorsBankNameFirstError = 247;

  public static final int validationErrorsBankNameMessage = 248;

  public static final int validationErrorsBankPostalCodeFirstError = 249;

  public static final int validationErrorsBankPostalCodeMessage = 250;

  public static final int validationErrorsBankRoutingCodeFirstError = 251;

  public static final int validationErrorsBankRoutingCodeMessage = 252;

  public static final int validationErrorsBankStateProvinceFirstError = 253;

  public static final int validationErrorsBankStateProvinceMessage = 254;

  public static final int validationErrorsBankStreetAddressFirstError = 255;

  public static final int validationErrorsBankStreetAddressMessage = 256;

  public static final int validationErrorsBankSwiftAddressFirstError = 257;

  public static final int validationErrorsBankSwiftAddressMessage = 258;

  public static final int validationErrorsBeneficiaryCityFirstError = 259;

  public static final int validationErrorsBeneficiaryCityMessage = 260;

  public static final int validationErrorsBeneficiaryContactNameFirstError = 261;

  public static final int validationErrorsBeneficiaryContactNameMessage = 262;

  public static final int validationErrorsBeneficiaryNameFirstError = 263;

  public static final int validationErrorsBeneficiaryNameMessage = 264;

  public static final int validationErrorsBeneficiaryPhoneNumberFirstError = 265;

  public static final int validationErrorsBeneficiaryPhoneNumberMessage = 266;

  public static final int validationErrorsBeneficiaryPostalCodeFirstError = 267;

  public static final int validationErrorsBeneficiaryPostalCodeMessage = 268;

  public static final int validationErrorsBeneficiaryStateProvinceFirstError = 269;

  public static final int validationErrorsBeneficiaryStateProvinceMessage = 270;

  public static final int validationErrorsBeneficiaryStreetAddressFirstError = 271;

  /**
   * This is the highest id, 272, so the next appended name would take 273 without moving any
   * existing id.
   */
  public static final int validationErrorsBeneficiaryStreetAddressMessage = 272;
}
