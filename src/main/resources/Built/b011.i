page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
1,1,2,2,F3,S4,E4,M1,R1,a,head001,8
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
1,1,5,3,F5,S4,E7,M2,R4,a,potion001,6
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
2,0,5,4,F5,S5,E8,M2,R1,a,cloak001,8
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
2,0,7,6,F6,S6,E10,M4,R4,a,potion012,5,SK2,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
3,-1,8,6,F8,S6,E12,M3,R1,a,potion007,8
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
3,-1,12,8,F10,S6,E15,M4,R3,f,weapon002,6
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
4,2,11,8,F11,S8,E16,M4,R1,a,head002,9
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
4,2,14,11,F12,S9,E19,M6,R2,u,foot015,5,SK21,20
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
