/*
 * Carries one bus payload: a class name string, a typed data value and an ACTION tag naming the
 * event, all mutable through public fields and setters.
 */
package com.ixlelor.utility.RxBus;

public class RxBusSendData<T> {

    public String clasName;
    public T data;
    public ACTION actionName;

    public RxBusSendData(String clasName, T data, ACTION actionName) {
        this.clasName = clasName;
        this.data = data;
        this.actionName = actionName;
    }

    public String getClasName() {
        return clasName;
    }

    public void setClasName(String clasName) {
        this.clasName = clasName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ACTION getActionName() {
        return actionName;
    }

    public void setActionName(ACTION actionName) {
        this.actionName = actionName;
    }


    /**
     * Event kinds a receiver can switch on after filtering RxBusSendData from the bus.
     */
    public enum ACTION {

        UPDATE_MAIN_CATEGORY,PAVO_POSS_DATA_RESULT,PAVO_POSS_DATA_RESULT_EROR;
    }
}
