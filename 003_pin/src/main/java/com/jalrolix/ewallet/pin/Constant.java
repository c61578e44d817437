/*
 * Shared limits and padding strings for PIN and PAN checks, held as public static final values
 * that other classes read directly; nothing here is computed.
 */
package com.jalrolix.ewallet.pin;

public class Constant {
    //region Parameter valid pin and pan
    public static final int Pan_Length = 19;
    public static final int Pin_Min_Length = 4;
    public static final int Pin_Max_Length = 12;
    public static final int PinBlock_Digit = 16;
    public static final String Pin_Random_List = "0123456789";
    public static final int Pin_Lenght = 4;
    public static final String Random_List_Format3 = "ABCDEF";
    public static final String First_Format_3 = "3";
    public static final int Pan_Number_Start_index = 0;
    /**
     * Equals Pan_Length, so the index range 0 to 19 spans a full-length PAN.
     */
    public static final int Pan_Number_End_index = 19;
    public static final int Check_Digit = 1;
    public static final String First_Pan_Pad = "0000";
    /**
     * Sixteen zeros, the same count as PinBlock_Digit.
     */
    public static final String Zero_Pad = "0000000000000000";
    //endregion

    //region Constant
    public static final int Pin_Max_InValid_Times = 5;


    //endregion
}
