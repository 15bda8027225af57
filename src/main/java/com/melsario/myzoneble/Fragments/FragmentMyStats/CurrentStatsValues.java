/*
 * Holds parallel date and value lists for one stats view and computes their summary once, in the
 * constructor: the highest and lowest values with their dates, the sum, and an average over the
 * dates already reached. The lists are kept by reference, so later changes to them, such as the
 * future-date removal in ChartDataCreator, show in getDates and getValues but not in the stored
 * summary. Null or empty lists leave the summary at zero and null.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import java.util.ArrayList;
import java.util.Date;

public class CurrentStatsValues {

    ArrayList<Date> dates = new ArrayList<Date>();
    private ArrayList<Integer> values = new ArrayList<>();

    private int total =0;
    float average =0;
    Date bestDate=null;
    Date worstDate=null;

    int bestValue =0;
    int worstValue =0;

    public CurrentStatsValues(ArrayList<Date> dates, ArrayList<Integer> values) {
        this.dates = dates;
        this.values = values;
        total = 0;
        init(dates,values);
    }

    private void init(ArrayList<Date> dates, ArrayList<Integer> values) {

        // Indices found in values are used to read dates, so dates must be at least as long as
        // values.
        if(dates  == null || dates.size() == 0 || values == null || values.size() == 0){
            return;
        }

        setUpEdgeValues(dates, values);

        average = calculateAverage(dates, new Date());

    }

    /**
     * Divides the sum of all values, future ones included, by the count of dates not after the
     * given date: a total of 30 over three dates, one of them in the future, gives 15. If no date
     * has been reached, it returns the total itself.
     */
    float calculateAverage(ArrayList<Date> dates, Date date){
        int daysLived = 0;

        for(Date d : dates){
            if(!d.after(date)){
                daysLived++;
            }
        }

        return daysLived == 0 ? total : ((float)total)/daysLived;
    }

    private void setUpEdgeValues(ArrayList<Date> dates, ArrayList<Integer> values) {
       int minIndx = getBestIndex(values);
       // also accumulates total
       int maxIndx = getWorstIndex(values);

       worstDate= dates.get(maxIndx);
       bestDate = dates.get(minIndx);

       worstValue = values.get(maxIndx);
       bestValue = values.get(minIndx);
    }

    /**
     * The strict comparison keeps the first lowest entry: [5, 3, 3] gives index 1.
     */
    int getWorstIndex(ArrayList<Integer> values){

        int worstIndex=0;
        if(values != null && values.size() > 0 ){

            for(int i=0; i<values.size(); i++) {
                total += values.get(i);
                if (values.get(i) < values.get(worstIndex)) {
                    worstIndex = i;
                }

            }

        }

        return worstIndex;
    }

    int getBestIndex(ArrayList<Integer> values){

        int res=0;
        if(values != null && values.size() > 0 ){

            for(int i=0; i<values.size(); i++){
                if(values.get(i) > values.get(res)){
                    res = i;
                }
            }

        }
        return res;
    }

    public Date getBestDate() {
        return bestDate;
    }

    public Date getWorstDate() {
        return worstDate;
    }

    public int getBestValue() {
        return bestValue;
    }

    public int getWorstValue() {
        return worstValue;
    }

    public float getAverage() {
        return average;
    }




    public ArrayList<Date> getDates() {
        return this.dates;
    }

    public ArrayList<Integer> getValues() {
        return this.values;
    }

    public int getTotal(){
        return total;
    }


}
