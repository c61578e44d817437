/*
 * Gathers the six-digit process codes as public static final String fields, grouped under comment
 * headers, with no methods and no state. Each field is a compile-time constant, so its literal is
 * copied into every class that reads it, and changing a value needs those classes recompiled too.
 * The codes are Strings: equals compares their characters, while == compares references. Several
 * names share one value, so a code string alone does not always identify a single constant.
 */
package com.jalrolix.ewallet.utils.config;

public class ProcessCode {
    
    public static final String CHECK_CONNECTION = "000000";
    /**
     * Kept as text so the leading zeros count: Integer.parseInt("001110") would give 1110 and lose
     * the width, so codes are compared as whole six-character strings.
     */
    public static final String KICH_HOAT_DICH_VU = "001110";
    /**
     * Every code in this class beginning with 311 is distinct (311001, 311002, 311100, 311111,
     * 311121, 311122, 311050, 311060, 311115), so TRA_CUU_SO_DU 311001 never equals
     * WEB_TRA_CUU_SO_DU 311121.
     */
    public static final String TRA_CUU_SO_DU = "311001";
    public static final String TRA_CUU_LICH_SU_GIAO_DICH = "311002";
    public static final String DOI_MA_PIN = "001002";
    public static final String RESET_CODE = "001004";
    /**
     * REQ_RESET_PIN and APPROVE_RESET_PIN are adjacent values, 001005 and 001006, rather than
     * following the fourth-digit step that most later request and approval pairs use.
     */
    public static final String REQ_RESET_PIN = "001005";
    public static final String APPROVE_RESET_PIN = "001006";
    /**
     * Holds the same value as RESET_PIN below, 001001, so equals on a received code matches both
     * names, and one switch cannot list both as case labels because Java rejects duplicate
     * constant labels.
     */
    public static final String CAP_LAI_PIN = "001001";
    public static final String DOI_NGON_NGU = "001100";
    public static final String CHUYEN_TIEN_VI_VI = "021000";
    public static final String CHUYENT_TIEN_VI_KHONG_VI = "021001";
    /**
     * The four variants share the prefix 011 and differ only in the fourth and fifth digits:
     * 011000, 011010, 011100 and 011110.
     */
    public static final String CHUYENT_TIEN_KHONG_VI_KHONG_VI_O_O = "011000";
    public static final String CHUYENT_TIEN_KHONG_VI_KHONG_VI_O_T = "011010";
    public static final String CHUYENT_TIEN_KHONG_VI_KHONG_VI_T_O = "011100";
    public static final String CHUYENT_TIEN_KHONG_VI_KHONG_VI_T_T = "011110";
    public static final String PAY_SERVICE_INSITE = "571000";
    public static final String PAY_SERVICE_OUTSITE = "572000";
    /**
     * Same value, 573000, as WEB_OBR near the end of the class, so a code of 573000 matches both
     * names.
     */
    public static final String PAY_MERCHANT = "573000";
    /**
     * Each FOR_OTHER code is its base code with the last digit changed from 0 to 1: 571000 gives
     * 571001 and 572000 gives 572001.
     */
    public static final String PAY_SERVICE_INSITE_FOR_OTHER = "571001";
    public static final String PAY_SERVICE_OUTSITE_FOR_OTHER = "572001";
    public static final String LAY_THONG_TIN_TAI_KHOAN = "311100";
    public static final String XAC_THUC_PIN = "001000";
    public static final String RUT_TIEN = "010001";
    public static final String REQUEST_OTP = "001111";
    public static final String NAP_TIEN = "010002";
    public static final String CUSTOMER_ACTIVE_ACCOUNT = "003000";
    public static final String CUSTOMER_CASHIN_ATSHOP = "010006";
    public static final String CUSTOMER_CASHIN_ATBRANCH = "010016";
    public static final String AGENT_CASHIN_ATSHOP = "010106";
    public static final String AGENT_CASHIN_ATBRANCH = "010116";
    public static final String RECEIVER_MONEY_ATSHOP = "010007";
    public static final String RECEIVER_MONEY_ATBRANCH = "010017";
    public static final String WEB_GIAO_TIEN_VI_KO_VI = "010004";
    public static final String WEB_TRA_CUU_GIAO_TIEN = "311111";
    public static final String WEB_TRA_CUU_LICH_SU_GD = "311122";
    public static final String RESET_PIN = "001001";
    public static final String APPLY_RESET_PIN = "001003";
    
    public static final String REGISTER_CUSTOMER = "002001";// Mo Tai khoan
    public static final String WEB_DANG_KY_AGENT = "002002";// Mo tai khoan
    public static final String WEB_KHOA_DICH_VU = "003001";
    public static final String WEB_MO_KHOA_DICH_VU = "003002";
    public static final String WEB_TAO_LOCK_DICH_VU = "003003";
    /**
     * For unlock, block and unblock, each approval value is one above its creation value: 003004
     * to 003005, 003006 to 003007 and 003008 to 003009.
     */
    public static final String WEB_TAO_UNLOCK_DICH_VU = "003004";
    public static final String WEB_REQ_CANCEL_ACCOUNT = "003201";
    public static final String WEB_REQ_CANCEL_BCCS_CHANNEL = "003204";
    public static final String WEB_APPROVE_UNLOCK_DICH_VU = "003005";
    /**
     * Cancel-account codes are spread across the class: WEB_REQ_CANCEL_ACCOUNT 003201,
     * WEB_REVIEW_CANCEL_ACCOUNT 003202 further down, and this one, 003203.
     */
    public static final String WEB_APPROVE_CANCEL_ACCOUNT = "003203";
    public static final String WEB_APPROVE_CANCEL_BCCS_CHANNEL = "003205";
    public static final String WEB_TAO_BLOCK_DICH_VU = "003006";
    public static final String WEB_APPROVE_BLOCK_DICH_VU = "003007";
    public static final String WEB_TAO_UNBLOCK_DICH_VU = "003008";
    public static final String WEB_APPROVE_UNBLOCK_DICH_VU = "003009";
    public static final String WEB_TRA_CUU_SO_DU = "311121";
    /**
     * Shares 003301 with WEB_APPROVE_UPDATE_EXTERNAL declared later, so the two cannot be told
     * apart by value.
     */
    public static final String WEB_THAY_DOI_THONG_TIN_AGENT = "003301";
    public static final String WEB_APPROVE_UPDATE_CHANNEL = "003311";
    public static final String WEB_THAY_DOI_THONG_TIN_CUSTOMER = "003300";
    public static final String WEB_TAT_TOAN_TAI_KHOAN_VI = "003200";
    // Ma web ben tiep quy
    public static final String WEB_TAO_YEU_CAU_TIEP_QUY_VI_AGENT = "030005";
    /**
     * In this block each approval is its request with the third digit changed from 0 to 1, for
     * example 030005 becomes 031005 and 030008 becomes 031008.
     */
    public static final String WEB_PHE_DUYET_TIEP_QUY_TIEN_VI_AGENT = "031005";
    public static final String WEB_TAO_YEU_CAU_TIEP_QUY_TIEN_MAT_AGENT = "030006";
    public static final String WEB_PHE_DUYET_TIEP_QUY_TIEN_MAT_AGENT = "031006";

    public static final String WEB_TAO_YEU_CAU_TIEP_QUY_VI_HO = "030007";
    public static final String WEB_PHE_DUYET_TIEP_QUY_TIEN_VI_HO = "031007";
    public static final String WEB_TAO_YEU_CAU_TIEP_QUY_TIEN_MAT_HO = "030008";
    public static final String WEB_PHE_DUYET_TIEP_QUY_TIEN_MAT_HO = "031008";
    
    public static final String WEB_APPROVAL_FINALIZE_AGENT = "031009";

    // End
    
    public static final String WEB_GETINFO_BCCS = "311050";
    /**
     * Same value, 002003, as WEB_CREATE_CHANNEL_INTERNAL further down.
     */
    public static final String WEB_CREATE_CHANNEL = "002003";
    public static final String WEB_CREATE_EX_CHANNEL = "002004";
    public static final String WEB_UPDATE_EX_CHANNEL = "003302";
    public static final String WEB_UPDATE_EX_SUB_CHANNEL = "003303";
    public static final String WEB_APPROVE_CREATE_EX_CHANNEL = "002104";
    
    // Giai ngan nghiep vu
    // phi
    public static final String WEB_BRANCH_CREATE_REQ_FLOAT = "032003";
    /**
     * This value and the next, 032102 and 032103, equal WEB_APR_TOFUND_FLOAT_SHOP and
     * WEB_APR_REFUND_FLOAT_SHOP below, and WEB_BRANCH_CREATE_REQ_FLOAT 032003 above equals
     * WEB_REQ_REFUND_FLOAT_SHOP.
     */
    public static final String WEB_HO_APPROVE_REQ_FLOAT_BY_SHOP = "032102";
    public static final String WEB_HO_APPROVE_REQ_FLOAT_BY_BRANCH = "032103";
    
    // Fund Cash Add New
    public static final String WEB_REQ_TOFUND_CASH_BRANCH = "032011";
    /**
     * Each approval here is its request with the fourth digit changed from 0 to 1: 032011 to
     * 032111, 032010 to 032110 and 032012 to 032112.
     */
    public static final String WEB_APR_TOFUND_CASH_BRANCH = "032111";
    public static final String WEB_REQ_REFUND_CASH_BRANCH = "032010";
    public static final String WEB_APR_REFUND_CASH_BRANCH = "032110";
    public static final String WEB_REQ_TOFUND_CASH_SHOP = "032012";
    public static final String WEB_APR_TOFUND_CASH_SHOP = "032112";
    
    // Fund Float Add New
    public static final String WEB_REQ_TOFUND_FLOAT_SHOP = "032002";
    /**
     * The float block keeps the same fourth-digit step, 032002 to 032102, and interleaves a cash
     * refund pair, 032013 to 032113.
     */
    public static final String WEB_APR_TOFUND_FLOAT_SHOP = "032102";
    public static final String WEB_REQ_REFUND_CASH_SHOP = "032013";
    public static final String WEB_APR_REFUND_CASH_SHOP = "032113";
    public static final String WEB_REQ_REFUND_FLOAT_SHOP = "032003";
    public static final String WEB_APR_REFUND_FLOAT_SHOP = "032103";
    
    // Fund Flow Add New
    public static final String WEB_SHOP_REQ_FUND_FLOAT = "032004";
    public static final String WEB_SHOP_REQ_FUND_CASH = "032014";
    public static final String WEB_BRANCH_REQ_FLOAT_FOR_SHOP = "032005";
    public static final String WEB_BRANCH_REQ_FUND_CASH = "032015";
    public static final String WEB_BRANCH_REQ_REDUCE = "032006";
    public static final String WEB_HO_REQ_REDUCE_FOR_BRANCH = "032016";
    
    public static final String WEB_APR_SHOP_REQ_FUND_FLOAT = "032104";
    public static final String WEB_APR_SHOP_REQ_FUND_CASH = "032114";
    public static final String WEB_APR_BRANCH_REQ_FLOAT_FOR_SHOP = "032105";
    public static final String WEB_APR_BRANCH_REQ_FUND_CASH = "032115";
    public static final String WEB_APR_BRANCH_REQ_REDUCE = "032106";
    public static final String WEB_APR_HO_REQ_REDUCE_FOR_BRANCH = "032116";
    
    // Ket thuc
    // Khoa tai khoan
    public static final String WEB_KHOA_GIAO_DICH = "003100";
    public static final String WEB_UPDATE_CANCEL_TRANS_AMOUNT = "003101";
    public static final String WEB_REVERT_TRANS_VPG = "003102";
    /**
     * Its approval, WEB_REVERSE_COM_APPROVE, is declared far below as 003401, one above this
     * value; the pay-behalf pair that follows uses the same step, 003402 to 003403.
     */
    public static final String WEB_REVERSE_COM = "003400";
    public static final String WEB_REQ_PAY_BEHALF = "003402";
    public static final String WEB_APP_PAY_BEHALF = "003403";
    
    // Giai ngan truc tiep
    public static final String WEB_DEPOSIT_VIA_BANK = "033000";
    /**
     * Each deposit and withdraw request in this block has an approval below with the fourth digit
     * set to 1, from 033000 and 033100 through 033010 and 033110.
     */
    public static final String WEB_DEPOSIT_VIA_BRANCH = "033001";
    /**
     * Shares 033002 with WEB_REQUEST_E_MONEY_FUND_CSE, and its approval 033102 is shared with
     * WEB_APPOVE_E_MONEY_FUND_CSE, so those two constants produce identical codes to this deposit
     * pair.
     */
    public static final String WEB_DEPOSIT_SA_VIA_MA = "033002";
    public static final String WEB_DEPOSIT_AGENT_VIA_MA = "033003";
    public static final String WEB_DEPOSIT_AGENT_VIA_SA = "033004";
    public static final String WEB_REQ_WITHDRAW = "033010";
    
    //Approve Giai ngan truc tiep.
    public static final String WEB_APPROVE_DEPOSIT_VIA_BANK = "033100";
    public static final String WEB_APPROVE_DEPOSIT_VIA_BRANCH = "033101";
    public static final String WEB_APPROVE_DEPOSIT_SA_VIA_MA = "033102";
    public static final String WEB_APPROVE_DEPOSIT_AGENT_VIA_MA = "033103";
    public static final String WEB_APPROVE_DEPOSIT_AGENT_VIA_SA = "033104";
    public static final String WEB_APPROVE_WITHDRAW_CASH = "033110";
    public static final String WEB_APPROVE_AGENT_WITHDRAW_CASH = "033111";
    // Get OTP
    public static final String WEB_GET_OTP = "000003";
    
    //Internal Transfer
    public static final String WEB_REQ_INTERNAL_TRANFER = "030010";
    /**
     * The internal transfer codes are declared three times each: 030010 as
     * WEB_REQ_INTERNAL_TRANFER, WEB_INTERNAL_TRANSFER_SERVICE_TO_HO and
     * WEB_CREATE_INTERNAL_TRANSFER, and 031010 as this constant, WEB_APPROVE_INTERNAL_TRANSFER and
     * WEB_INTERNAL_TRANSFER.
     */
    public static final String WEB_APPROVE_REQ_INTERNAL_TRANFER = "031010";
    
    // Money WEB cho menu
    public static final String WEB_INTERNAL_TRANSFER_SERVICE_TO_HO = "030010";
    public static final String WEB_INTERNAL_TRANSFER_HO_TO_SERVICE="030011";
    /**
     * Requests 034010 to 034016 in this block pair with approvals that set the fourth digit to 1,
     * such as 034010 to 034110 and 034016 to 034116.
     */
    public static final String WEB_REQ_ADJUST_CASH_MONEY = "034010";
    public static final String WEB_APPROVE_ADJUST_CASH_MONEY = "034110";
    /**
     * The requests 034011 to 034016 here, and the approvals 034111, 034112, 034113 and 034116, are
     * declared again under other names in the BCCS channel block below.
     */
    public static final String WEB_REQ_BRANCH_PAY_CASH_MONEY_TO_HO = "034011";
    public static final String WEB_BRANCH_PAY_CASH_MONEY_TO_HO = "034111";
    public static final String WEB_REQ_HO_FUNDING_TO_BRANCH = "034012";
    public static final String WEB_APPROVE_HO_FUNDING_TO_BRANCH = "034112";
    public static final String WEB_REQ_BRANCH_WITHDRAW_HO = "034013";
    public static final String WEB_APPROVE_BRANCH_WITHDRAW_HO = "034113";
    public static final String WEB_REQ_PAY_COH_TO_CIB = "034014";
    public static final String WEB_APPROVE_PAY_COH_TO_CIB = "034114";
    public static final String WEB_REQ_PAY_CIB_TO_COH = "034015";
    public static final String WEB_APPROVE_PAY_CIB_TO_COH = "034115";
    public static final String WEB_REQ_CHANGE_CIB = "034016";
    public static final String WEB_APPROVE_CHANGE_CIB = "034116";
    // End
    public static final String WEB_GETINFO_CHANNEL = "311060";
    public static final String WEB_CREATE_CHANNEL_INTERNAL = "002003";
    
    // USSD SYNTAX
    public static final String USSD_REQ_PAY_CIB =  "033016";
    public static final String USSD_REQ_PAY_COH =  "033017";
    public static final String WEB_APPROVE_FOR_USSD_REQ_PAY_CIB = "033116";
    public static final String WEB_APPROVE_FOR_USSD_REQ_PAY_COH = "033117";
    public static final String USSD_AGENT_TRANSFER_TO_HO = "021002";
    public static final String WEB_REQ_INTERBANK_TRANSFER_FOR_BR = "033015";
    public static final String WEB_APPROVE_REQ_INTERBANK_TRANSFER_FOR_BR = "033115";
    
    // Add bo ma tiep quy
    public static final String WEB_REQ_RELEASE_EMONEY = "032000";
    /**
     * The release pair 032000 and 032100 and the recover pair 032001 and 032101 are declared again
     * as WEB_REQUEST_FUNDDING_FOR_WALLET_HO, WEB_APPROVE_FUNDDING_FOR_WALLET_HO,
     * WEB_REQUEST_FUNDDING_FOR_CASH_HO and WEB_APPROVE_FUNDDING_FOR_CASH_HO.
     */
    public static final String WEB_APR_RELEASE_EMONEY = "032100";
    public static final String WEB_REQ_RECOVER_EMONEY = "032001";
    public static final String WEB_APR_RECOVER_EMONEY = "032101";
    
    //End
    // Cap nhat phan tru no che do
    public static final String WEB_REQ_DEDUCT_DEBT_SHOWROOM = "032017";
    /**
     * Approval follows the fourth-digit step, 032017 to 032117.
     */
    public static final String WEB_APR_DEDUCT_DEBT_SHOWROOM = "032117";
    // End
    
    // add hinh thuc thu hoi tien tu cac kenh chi tra
    public static final String WEB_REQ_PAY_SALARY_STL = "035001";
    /**
     * The ten payout requests 035001 to 035010 map one to one, in the same order, onto approvals
     * 035101 to 035110 below.
     */
    public static final String WEB_REQ_PAY_COMMISSION_STL = "035002";
    public static final String WEB_REQ_PAY_DISCOUNT_STL = "035003";
    public static final String WEB_REQ_PAY_OTHER_STL = "035004";
    public static final String WEB_REQ_PAY_SALARY = "035005";
    public static final String WEB_REQ_PAY_COMMISSION = "035006";
    public static final String WEB_REQ_PAY_DISCOUNT = "035007";
    public static final String WEB_REQ_PAY_OTHER = "035008";
    public static final String WEB_REQ_PAY_OTHER_CASHBANK = "035009";
    public static final String WEB_REQ_REFUND_CANCELED_ACCOUNT = "035010";
    
    // Approve cho cac kich ban chi tra
    public static final String WEB_APR_PAY_SALARY_STL = "035101";
    public static final String WEB_APR_PAY_COMMISSION_STL = "035102";
    public static final String WEB_APR_PAY_DISCOUNT_STL = "035103";
    public static final String WEB_APR_PAY_OTHER_STL = "035104";
    public static final String WEB_APR_PAY_SALARY = "035105";
    public static final String WEB_APR_PAY_COMMISSION = "035106";
    public static final String WEB_APR_PAY_DISCOUNT = "035107";
    public static final String WEB_APR_PAY_OTHER = "035108";
    public static final String WEB_APR_PAY_OTHER_CASHBANK = "035109";
    public static final String WEB_APR_REFUND_CANCELED_ACCOUNT = "035110";
    
    //Tao mau 
    public static final String WEB_CREATE_TEMPLE = "002005";
    //End Cap nhat phan tru no che do
    
    // Ma viện KSND và tối cao
    public static final String WEB_CASH_IN_BANK = "033030";
    /**
     * The two values differ only in the fourth digit, 033030 and 033130.
     */
    public static final String WEB_CASH_OUT_BANK = "033130";
    
    //request debt CSE
    public static final String WEB_REQUEST_DEBT_CSE = "033025";
    /**
     * Debt and cash-fund requests pair with approvals by the fourth digit: 033025 to 033125,
     * 033042 to 033142 and 033020 to 033120.
     */
    public static final String USSD_REQUEST_DEBT_CSE = "033032";
    public static final String USSD_REQUEST_DEBT_VIA_BANK_CSE = "033042";
    //Approve debt CSE
    public static final String WEB_APPROVE_DEBT_CSE = "033125";
    public static final String WEB_APPROVE_DEBT_VIA_BANK_CSE = "033142";
    // request cash fund CSE
    public static final String WEB_REQUEST_CASH_FUND_CSE = "033020";
    public static final String WEB_REQUEST_E_MONEY_FUND_CSE = "033002";
    //approve cash fund CSE
    public static final String WEB_APPOVE_CASH_FUND_CSE = "033120";
    public static final String WEB_APPOVE_E_MONEY_FUND_CSE = "033102";
    // Request cancel channel
    public static final String WEB_REQUEST_CACNEL_CHANNEL = "003210";
    // Approve cancel channel
    public static final String WEB_APPROVE_CACNEL_CHANNEL = "003211";
    // kich ban dieu chinh han moc cho kenh COH
    public static final String WEB_ADJUST_COH_ACCOUNT_CONTROL = "034020";
    /**
     * Pair follows the fourth-digit step, 034020 to 034120.
     */
    public static final String WEB_APPROVE_ADJUST_COH_ACCOUNT_CONTROL = "034120";
    
    // new ma request logentry voi USSD: VIEN KSND VA TOI CAO => 033021(giai ngan ma), 033022
    public static final String USSD_REQUEST_E_MONEY_FUND_CSE = "033021";
    /**
     * These USSD values differ from the web ones, 033002 and 033020, so a USSD code never equals
     * its web-named counterpart.
     */
    public static final String USSD_REQUEST_CASH_FUND_CSE = "033022";
    /**
     * The three bank-account codes here are the only ones in this class that start with 1.
     */
    public static final String WEB_REQUEST_ADD_NEW_LINK_BANK_ACCOUNT = "100200";
    public static final String WEB_REQUEST_CANCEL_BANK_ACCOUNT="100202";
    public static final String WEB_REQUEST_ADD_NEW_TRANSFER_BANK_ACCOUNT = "100302";
    public static final String WEB_REQUEST_FUNDDING_FOR_WALLET_HO = "032000";
    public static final String WEB_APPROVE_FUNDDING_FOR_WALLET_HO = "032100";
    public static final String WEB_REQUEST_FUNDDING_FOR_CASH_HO = "032001";
    public static final String WEB_APPROVE_FUNDDING_FOR_CASH_HO = "032101";
    
    public static final String WEB_CREATE_INTERNAL_TRANSFER = "030010";
    public static final String WEB_APPROVE_INTERNAL_TRANSFER = "031010";
    public static final String WEB_REVIEW_CANCEL_ACCOUNT = "003202";
    public static final String WEB_REVERSE_COM_APPROVE = "003401";
    //BCCS channel
    public static final String WEB_REQUEST_CHANNEL_FUNDING_FOR_BRANCH = "034017";
    /**
     * Values in this block repeat the money WEB block above, for example 034014 is also
     * WEB_REQ_PAY_COH_TO_CIB and 034016 is WEB_REQ_CHANGE_CIB; only 034017, 034117, 034018 and
     * 034118 are new here.
     */
    public static final String WEB_REQUEST_CHANNEL_REFUND_FOR_STAFF = "034014";
    public static final String WEB_APPROVE_CHANNEL_FUNDING_FOR_BRANCH = "034117";
    public static final String WEB_REQUEST_CHANNEL_FUNDING_FOR_BC = "034011";
    public static final String WEB_APPROVE_CHANNEL_FUNDING_FOR_BC = "034111";
    public static final String WEB_REQUEST_CHANNEL_FUNDING_FOR_TRANSACTION_STAFF = "034012";
    public static final String WEB_APPROVE_CHANNEL_FUNDING_FOR_TRANSACTION_STAFF = "034112";
    public static final String WEB_REQUEST_CHANNEL_INTERNAL_TRANSFER_MONEY = "034013";
    public static final String WEB_APPROVE_CHANNEL_INTERNAL_TRANSFER_MONEY = "034113";
    public static final String WEB_REQUEST_CHANNEL_REFUND_FOR_BUSINESS_CENTER = "034015";
    public static final String WEB_REQUEST_CHANNEL_REFUND_FOR_BRANCH = "034016";
    public static final String WEB_APPROVE_CHANNEL_REFUND_FOR_BRANCH = "034116";
    public static final String WEB_REQ_CHANNEL_REFUND_DECREASE_DEBIT = "034018";
    public static final String WEB_APPROVE_CHANNEL_REFUND_DECREASE_DEBIT = "034118";
    
    public static final String WEB_LOGIN_OUTSITE_CHECK_PIN = "311115";
    //Ma dinh danh khoan
    public static final String WEB_REQ_DEPOSIT = "032026";
    /**
     * Approval follows the fourth-digit step, 032026 to 032126.
     */
    public static final String WEB_APPROVE_DEPOSIT = "032126";
    //Ma cu nghiep vu
    public static final String WEB_REQ_WITHDRAW_NO_WALLET = "010027";
    /**
     * The wallet and no-wallet withdraw requests pair with approvals by the fourth digit, 010027
     * to 010127 and 010028 to 010128.
     */
    public static final String WEB_REQ_WITHDRAW_WALLET = "010028";
    public static final String WEB_APPROVE_WITHDRAW_NO_WALLET = "010127";
    public static final String WEB_APPROVE_WITHDRAW_WALLET = "010128";
    public static final String WEB_REQ_REGISTRATION_SUBCRIBER = "002011";
    public static final String WEB_APPROVE_UPDATE_EXTERNAL = "003301";
    public static final String WEB_APPROVE_CALCEL_EXTERNAL = "003206";
    public static final String WEB_APPROVE_UPDATE_INTERNAL_HO = "003304";
    public static final String WEB_REQ_CREATE_DEPOSIT = "010013";
    public static final String WEB_APPOVE_REQ_WITHDRAW_BR = "010107";
    public static final String WEB_APPOVE_REQ_WITHDRAW_BC = "010108";
    /**
     * This request, 010008, pairs with WEB_APPOVE_REQ_WITHDRAW_BC 010108 above by the fourth
     * digit.
     */
    public static final String WEB_REQ_WITHDRAW_BC = "010008";
    public static final String WEB_APPOVE_REQ_WITHDRAW_TS = "010109";
    public static final String WEB_CHANNEL_DANG_KY_AGENT = "002006";
    public static final String WEB_CHANNEL_THAY_DOI_THONG_TIN_AGENT = "003305";
    //Ma phe duyet ham
    public static final String WEB_PHE_DUYET_GIAO_DICH_DOI_TAC = "003010";
    
    public static final String WEB_MINAGRI_PAY_DEPOSIT = "578000";
    /**
     * The two codes differ only in the last digit, 578000 and 578001.
     */
    public static final String WEB_MINAGRI_PAY_BALANCE = "578001";
    
    public static final String WEB_OBR = "573000";
    /**
     * 574000 is held by no other constant in this class.
     */
    public static final String WEB_MAIRIE = "574000";
    
    //Ma nghiep vu don
    public static final String WEB_INTERNAL_TRANSFER = "031010";
    /**
     * 003213 differs from the unblock codes WEB_TAO_UNBLOCK_DICH_VU 003008 and
     * WEB_APPROVE_UNBLOCK_DICH_VU 003009, so matching one never matches the others.
     */
    public static final String WEB_UNBLOCK_ACCOUNT ="003213";
    
}
