/*
 * Member entry that adds an owner flag, getGName and a guid to the score and name contracts.
 */
package com.melsario.myzoneble.Interfaces;

import com.example.observable.INamable;
import com.example.observable.IScorable;

public interface IDetailsMember extends IScorable, INamable {
	public boolean isOwner();
	public String getGName();
	public String getGuid();
}
