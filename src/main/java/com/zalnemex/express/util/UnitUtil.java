/*
 * Turns numbers into display strings: cent amounts become yuan, and discounts are rounded up. Most
 * outputs go through DecimalFormat, which follows the default locale's decimal separator and
 * rounds half-even. format and format2Place render to one and two decimals; most convert methods
 * scale by 100 or 10 and format to one decimal.
 */
package com.zalnemex.express.util;

import android.text.TextUtils;

import com.zalnemex.stu.utils.LogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class UnitUtil {
	
	/**
	 * Rounds up to one decimal: 0.85 gives f = 8.5, value 8, and a leftover of 0.5 bumps it to 9,
	 * so format(0.9) returns "0.9".
	 */
	public static String formatDiscount(float discountJson) {
		Float f = discountJson*10;
		int value = Float.valueOf(f).intValue();
		if(f - value > 0)
			value += 1;
		return format(value/10f);
	}
	
	/**
	 * With "12.0", the fraction "0" parses to zero and the integer part is formatted as "12.0".
	 * With "12.5", the whole value is formatted. A string in scientific form such as "1.0E7" fails
	 * the fraction parse, is logged, and falls through to the full format.
	 */
	public static String format(float money_yuan) {
    	String str = (money_yuan + "");
  	    int pos = str.indexOf(".");
        if (pos >= 0) {
        	String pre = str.substring(0,pos);
            String last = str.substring(pos+1);
            try{
            	int xiaoshu = Integer.parseInt(last);
            	if(xiaoshu == 0) {
                	java.text.DecimalFormat df=new java.text.DecimalFormat("##0.0");
                	str = df.format(Float.valueOf(pre));
                	return str;
            	}
            } catch (NumberFormatException ex) {
            	LogUtils.e(ex);
            }
        	java.text.DecimalFormat df=new java.text.DecimalFormat("##0.0");
			str = df.format(money_yuan);
        }
        return str;
	}
	
	/**
	 * Same path as format, but with two decimals and a long parse, so longer double fractions fit:
	 * 3.0 gives "3.00".
	 */
	public static String format2Place(Double money_yuan) {
    	String str = (money_yuan + "");
  	    int pos = str.indexOf(".");
        if (pos >= 0) {
        	String pre = str.substring(0,pos);
            String last = str.substring(pos+1);
            try{
            	long xiaoshu = Long.parseLong(last);
            	if(xiaoshu == 0) {
                	java.text.DecimalFormat df=new java.text.DecimalFormat("##0.00");
                	str = df.format(Float.valueOf(pre));
                	return str;
            	}
            } catch (NumberFormatException ex) {
            	LogUtils.e(ex);
            }
        	java.text.DecimalFormat df=new java.text.DecimalFormat("##0.00");
			str = df.format(money_yuan);
        }
        return str;
	}
	
	/**
	 * Non-numeric text throws NumberFormatException. "1234" becomes 12.34, rounded half-up to two
	 * places, then format returns "12.3".
	 */
	public static String convertCent2Dollar(String s) {
		Long money_fen = Long.valueOf(s);
    	float money_yuan = new BigDecimal(money_fen/(float)100).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
    	return format(money_yuan);
	}

    public static String convertCent2Dollar(Double money) {
        BigDecimal decimal =  new BigDecimal(money/100);
        DecimalFormat format = new DecimalFormat("#0.0");
        return format.format(decimal);
    }

	/**
	 * A null amount is treated as 0; movePointLeft(2) turns 1234 into 12.34, shown as "12.3".
	 */
	public static String convertCent2Dollar(Long money) {
        DecimalFormat format = new DecimalFormat("#0.0");
        BigDecimal decimal = new BigDecimal(money == null ? 0 : money);
        decimal = decimal.movePointLeft(2);
        return format.format(decimal);
	}

	public static String convertCent2Dollar(BigDecimal money) {
		BigDecimal decimal = money.movePointLeft(2);
		DecimalFormat format = new DecimalFormat("#0.0");
		return format.format(decimal);
	}

    /**
     * Drops a trailing ".0": "1200" becomes "12.0", then 12.0, then "12", while "1250" gives
     * "12.5". Empty or unparseable input yields "".
     */
    public static String convertCent2DollarShort(String s) {
        String s1 = "";
        if (TextUtils.isEmpty(s)) {
            s1 = "";
        } else {
            try {
                String ss = UnitUtil.convertCent2Dollar(s);
                // The locale's separator is swapped for a dot so Double.parseDouble accepts output
                // such as "12,3".
                ss = ss.replace(new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator(), '.');
                s1 = Double.parseDouble(ss) + "";
                if (s1.endsWith(".0")) {
                    s1 = s1.substring(0, s1.length() - 2);
                } else if (s1.endsWith(".00")) {
                    s1 = s1.substring(0, s1.length() - 3);
                }
            } catch (Exception e) {
                LogUtils.e(e);
                s1 = "";
            }
        }
        return s1;
    }
	
	public static String convertCent2Dollar(double money) {
		BigDecimal decimal =  new BigDecimal(money/100);
		DecimalFormat format = new DecimalFormat("#0.0");
        return format.format(decimal);
	}
	/**
	 * Divides by 10, not 100: 125 gives "12.5".
	 */
	public static String convert(float money) {
		BigDecimal decimal =  new BigDecimal(money/10);
		DecimalFormat format = new DecimalFormat("#0.0");
        return format.format(decimal);
	}

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static int subZeroAndDot(String s){
        // Trailing zeros are stripped only when a dot is present, so "100" stays 100 while "12.00"
        // becomes "12". A non-zero fraction such as "12.50" leaves "12.5", and Integer.valueOf
        // then throws NumberFormatException.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
       return Integer.valueOf(s);
    }
}
