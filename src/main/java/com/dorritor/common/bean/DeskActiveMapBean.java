/*
 * Holds a desk-status summary: a list of rooms plus counts of desks in each state and totals for
 * desks, seats and rooms. The counts are plain ints set from outside. Nothing here checks that the
 * per-state counts add up to the desk total, or derives one count from another.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.PosRoomsData;

import java.util.List;

public class DeskActiveMapBean {
    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    public List<PosRoomsData> PosRooms;
    public int CheckingOut_Desks;//结帐中
    public int CleanUp_Desks;//清台
    public int Desk_Numbers;//总桌台数
    public int Free_Desks;//空闲桌台数
    public int Opened_Desks;//已开台桌台数
    public int Reserve_Desks;//预定桌台数
    public int Seat_Numbers;//总餐位数
    public int TimeOut_Desks;//超时
    /**
     * Stored on its own and not computed from the size of PosRooms, so the two can differ.
     */
    public int Room_Numbers;

    public int getRoom_Numbers() {
        return Room_Numbers;
    }

    public void setRoom_Numbers(int room_Numbers) {
        Room_Numbers = room_Numbers;
    }

    public List<PosRoomsData> getPosRooms() {
        return PosRooms;
    }

    public void setPosRooms(List<PosRoomsData> posRooms) {
        PosRooms = posRooms;
    }

    public int getCheckingOut_Desks() {
        return CheckingOut_Desks;
    }

    public void setCheckingOut_Desks(int checkingOut_Desks) {
        CheckingOut_Desks = checkingOut_Desks;
    }

    public int getCleanUp_Desks() {
        return CleanUp_Desks;
    }

    public void setCleanUp_Desks(int cleanUp_Desks) {
        CleanUp_Desks = cleanUp_Desks;
    }

    public int getDesk_Numbers() {
        return Desk_Numbers;
    }

    public void setDesk_Numbers(int desk_Numbers) {
        Desk_Numbers = desk_Numbers;
    }

    public int getFree_Desks() {
        return Free_Desks;
    }

    public void setFree_Desks(int free_Desks) {
        Free_Desks = free_Desks;
    }

    public int getOpened_Desks() {
        return Opened_Desks;
    }

    public void setOpened_Desks(int opened_Desks) {
        Opened_Desks = opened_Desks;
    }

    public int getReserve_Desks() {
        return Reserve_Desks;
    }

    public void setReserve_Desks(int reserve_Desks) {
        Reserve_Desks = reserve_Desks;
    }

    public int getSeat_Numbers() {
        return Seat_Numbers;
    }

    public void setSeat_Numbers(int seat_Numbers) {
        Seat_Numbers = seat_Numbers;
    }

    public int getTimeOut_Desks() {
        return TimeOut_Desks;
    }

    public void setTimeOut_Desks(int timeOut_Desks) {
        TimeOut_Desks = timeOut_Desks;
    }
}
