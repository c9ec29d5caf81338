/*
 * Empty subclass that inherits all BaseFragmentActivity setup with no additions.
 */
package com.pelnerio.doctor.module.base;

public class BaseTabActivity extends BaseFragmentActivity
{
    
}
